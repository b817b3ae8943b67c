#!/usr/bin/env bash
# Prints the main source files that are in the build: every .kt/.java under src/main/java and stubs/,
# less the paths listed in build-excludes.txt (one path a line, relative to the project root; a folder
# takes everything below it; '#' starts a comment). usage: sources.sh <basedir> [kt|java]
set -euo pipefail
cd "$1"; kind=${2:-all}
ex=(); if [ -f build-excludes.txt ]; then while read -r l; do l=${l%%#*}; l=${l%"${l##*[![:space:]]}"}; [ -n "$l" ] && ex+=("$l"); done < build-excludes.txt; fi
case $kind in kt) pat=(-name '*.kt' -o -name '*.java');; java) pat=(-name '*.java');; *) pat=(-name '*.kt' -o -name '*.java');; esac
find src/main/java stubs -path stubs/backend -prune -o -type f \( "${pat[@]}" \) -print 2>/dev/null | sort | while read -r f; do
  skip=0; for e in "${ex[@]}"; do case "$f" in "$e"|"$e"/*) skip=1; break;; esac; done
  [ $skip = 0 ] && echo "$PWD/$f"
done
