#!/usr/bin/env bash
# Android resource step for a Maven build without the Android Gradle plugin.
#   main: android-res.sh main <basedir> <app.package> <framework-res.apk> <file: ':'-list of runtime AARs>
#     - every *.aar listed (dependency:build-classpath -DincludeTypes=aar) is unzipped to target/aar/<name>/ ; its classes.jar (+ libs/*.jar)
#       are unzipped into target/classes (javac, kotlinc, surefire all see target/classes)
#     - aapt (v1, Debian) compiles app res + all AAR res: R.java for the app and every library package
#       (--extra-packages) into target/generated-sources/r, and target/aapt/resources.ap_ for Robolectric
#   test: android-res.sh test <basedir> <file: ':'-list of test-scope AARs>
#     - classes of test-only AARs (androidx.test:monitor, ...) into target/test-classes
set -euo pipefail
MODE=$1; cd "$2"; T=target
mkdir -p $T/aar $T/classes $T/test-classes

explode() { # <aar> -> prints extracted dir
  local a=$1 d="$T/aar/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    fixup_res "$d/res"; touch "$d/.done"
  fi
  echo "$d"
}
# aapt2-only syntax that aapt (v1) rejects:
#  - <id name="x"/>                                 -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> in a declare-styleable (re-declares a framework attr's format) -> no format
#  - "@id/x" referring to an id declared further down the file -> "@+id/x"
fixup_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -path '*/res/*/*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
unpack_classes() { # <list of aar dirs file> <dest>
  local list=$1 dest=$2 stamp="$2/.aar-classes.list"
  cmp -s "$list" "$stamp" 2>/dev/null && return 0
  while read -r d; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  done < "$list"
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
  cp "$list" "$stamp"
}
aars_of() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }

if [ "$MODE" = test ]; then
  CP=$3; : > $T/aar/test.list
  aars_of "$CP" | while read -r a; do
    d="$T/aar/$(basename "$a" .aar)"; grep -qx "$d" $T/aar/main.list || explode "$a"
  done >> $T/aar/test.list
  unpack_classes $T/aar/test.list $T/test-classes
  # androidx.test:monitor 1.8 (from Robolectric) is built with Kotlin 1.9: its module file breaks kotlinc 1.7
  rm -f $T/test-classes/META-INF/*.kotlin_module
  exit 0
fi

APP_PKG=$3; FW=$4; CP=$5
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
aars_of "$CP" | while read -r a; do explode "$a"; done > $T/aar/main.list
unpack_classes $T/aar/main.list $T/classes

RES=(); PKGS=()
while read -r d; do   # classpath order = Maven dependency order: earlier -S wins on duplicates
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done < $T/aar/main.list
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v -x "$APP_PKG" | sort -u | paste -sd: -)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)

# up to date? (same AAR list, same app res/manifest/assets, same script)
SIG=$( { cat "$5" 2>/dev/null; echo "$APP_PKG $FW"; find src/main/res src/main/assets src/main/AndroidManifest.xml "$0" -type f -printf '%p %T@ %s\n' 2>/dev/null | sort; } | sha1sum | cut -d' ' -f1)
if [ -f $T/aapt/resources.ap_ ] && [ "$(cat $T/aapt/.signature 2>/dev/null)" = "$SIG" ]; then
  echo "aapt: up to date"; exit 0
fi
# app resources: copied and fixed up the same way (sources stay untouched)
rm -rf $T/res-app $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/aapt
cp -r src/main/res $T/res-app; fixup_res $T/res-app
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S $T/res-app "${RES[@]}" \
  "${ASSETS[@]}" \
  -I "$FW" \
  -J $T/generated-sources/r \
  -F $T/aapt/resources.ap_ \
  --extra-packages "$EXTRA"
# BuildConfig of the app package (what the Android Gradle plugin would generate)
cat > $T/generated-sources/r/${APP_PKG//.//}/BuildConfig.java <<JAVA
package $APP_PKG;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "$APP_PKG";
    public static final String BUILD_TYPE = "debug";
}
JAVA
echo "$SIG" > $T/aapt/.signature
echo "aapt: $(( ${#RES[@]} / 2 )) library res dirs, $(tr ':' '\n' <<< "$EXTRA" | wc -l) extra R packages -> $T/aapt/resources.ap_"
