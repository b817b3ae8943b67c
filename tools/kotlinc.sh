#!/usr/bin/env bash
# Forked Kotlin 1.7 compiler (kotlin-compiler-embeddable, so the Gradle-flavoured compiler plugins
# kotlin-android-extensions / kotlin-parcelize-compiler load).
# usage: kotlinc.sh <kotlinc-dir> <maven classpath> <out-dir> <kotlinc args + sources...>
# Fixes applied to Maven's classpath:
#  - android-all 15 carries META-INF/*.kotlin_module with Kotlin 1.9 metadata that Kotlin 1.7 rejects
#    (and crashes on with -Xskip-metadata-version-check) -> a copy without them is used
#  - *.aar entries (Maven puts unknown types on the classpath) are dropped: their classes are in target/classes
# kotlinc silently drops its own -d directory from the classpath, and target/classes holds the AAR classes,
# so it compiles into a separate dir that is then copied into <out-dir>.
set -euo pipefail
KDIR=$1; CP=$2; OUT=$3; shift 3
# "@main-sources" stands for the main source files in the build (tools/sources.sh); their Java files are
# compiled by javac after kotlinc (see the end)
HERE=$(cd "$(dirname "$0")" && pwd); JAVA_SRCS=()
args=(); for a in "$@"; do
  if [ "$a" = "@main-sources" ]; then
    mapfile -t srcs < <("$HERE/sources.sh" "$HERE/..")
    args+=("${srcs[@]}"); for s in "${srcs[@]}"; do case "$s" in *.java) JAVA_SRCS+=("$s");; esac; done
  else args+=("$a"); [ -d "$a" ] && mapfile -t -O "${#JAVA_SRCS[@]}" JAVA_SRCS < <(find "$a" -name '*.java'); fi
done
set -- "${args[@]}"
out=(); IFS=':' read -ra parts <<< "$CP"
for p in "${parts[@]}"; do
  case "$p" in
    *.aar) ;;
    */android-all-*.jar)
      s="$KDIR/$(basename "$p" .jar)-nokotlinmodule.jar"
      if [ ! -f "$s" ] || [ "$p" -nt "$s" ]; then
        cp "$p" "$s.tmp"; zip -q -d "$s.tmp" 'META-INF/*.kotlin_module' >/dev/null || true; mv "$s.tmp" "$s"
      fi
      out+=("$s");;
    *) out+=("$p");;
  esac
done
TMP="$OUT-kotlin"
# up to date? (same classpath jars, args, source files and R; directories on the classpath are not hashed)
SIG=$( { printf '%s\n' "$@"; for p in "${out[@]}"; do [ -f "$p" ] && stat -c '%n %Y %s' "$p" || echo "$p"; done
         for a in "$@"; do [ -d "$a" ] && find "$a" -type f \( -name '*.kt' -o -name '*.java' \) -exec sha1sum {} +; [ -f "$a" ] && stat -c '%n %Y %s' "$a"; done | sort
         find "$(dirname "$OUT")/generated-sources/r" -type f -name '*.java' -exec sha1sum {} + 2>/dev/null | sort   # R's ids are inlined
         # kotlinx.android.synthetic types each view by its layout tag: the (tag, id) pairs, not the rest of the layout
         awk 'BEGIN{RS="<"} /android:id="/ { match($0, /android:id="[^"]*"/); print FILENAME, $1, substr($0, RSTART, RLENGTH) }' \
           "$(dirname "$(dirname "$OUT")")"/src/main/res/layout*/*.xml 2>/dev/null
         stat -c '%Y' "$0"; } | sha1sum | cut -d' ' -f1)
if [ -d "$TMP" ] && [ "$(cat "$TMP.signature" 2>/dev/null)" = "$SIG" ]; then echo "kotlinc: up to date"; exit 0; fi
rm -rf "$TMP" "$TMP.signature"; mkdir -p "$TMP" "$OUT"
printf '%s\n' "${out[@]}" > "$TMP.classpath.txt"   # for running kotlinc by hand
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
"$JAVA" -Xmx4g -Xss4m -cp "$KDIR/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -classpath "$(IFS=:; echo "${out[*]}")" -no-stdlib -no-reflect -nowarn -d "$TMP" "$@"
cp -a "$TMP/." "$OUT/"
if [ ${#JAVA_SRCS[@]} -gt 0 ]; then
  printf '%s\n' "${JAVA_SRCS[@]}" > "$TMP.java-sources.txt"
  rc=0; "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -proc:none -encoding UTF-8 --release 17 -d "$OUT" \
    -classpath "$OUT:$(IFS=:; echo "${out[*]}")" @"$TMP.java-sources.txt" > "$TMP.javac.log" 2>&1 || rc=$?
  grep -v '^Note:' "$TMP.javac.log" || true
  [ $rc = 0 ] || { rm -f "$TMP.signature"; echo "javac failed" >&2; exit 1; }
fi
echo "$SIG" > "$TMP.signature"
