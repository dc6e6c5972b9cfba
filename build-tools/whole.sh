#!/usr/bin/env bash
# The whole-tree compile: all of src/main/java, no exclude list (profile "whole"), every error listed.
# Kotlin runs first; when it fails, its errors are listed, the failing .kt files are set aside (up to
# three rounds) and the tree is compiled again, so that javac runs and lists the Java errors too.
# Writes $T/whole-errors.txt (one error a line; Kotlin errors first) and prints the error count of each file.
# Usage: [APP_TARGET=DIR] bash build-tools/whole.sh [extra mvn options, e.g. -o]; APP_TARGET builds in DIR, not target/
set -uo pipefail
cd "$(dirname "$0")/.."
T=${APP_TARGET:-target}; mkdir -p "$T"; T=$(cd "$T" && pwd)
SRC=$PWD/src/main/java
: > "$T"/whole-kotlin.txt
src=$SRC
for round in 1 2 3 4; do
  mvn -B -Pwhole -Dapp.target="$T" -Dapp.src="$src" "$@" compile > "$T"/whole.log 2>&1
  grep -q 'Failed to execute goal org.jetbrains.kotlin' "$T"/whole.log || break
  grep -E '^\[ERROR\] (file:|/).*\.kt' "$T"/whole.log | sed -E "s#^\[ERROR\] (file://)?##; s#^$T/whole-src/##; s#^$SRC/##" >> "$T"/whole-kotlin.txt
  if [ $round = 4 ]; then
    mvn -B -Pwhole -Dapp.target="$T" -Dapp.src="$src" -Dapp.kotlin.phase=none "$@" compile > "$T"/whole.log 2>&1; break
  fi
  if [ "$src" = "$SRC" ]; then rm -rf "$T"/whole-src; cp -r "$SRC" "$T"/whole-src; src=$T/whole-src; fi
  for f in $(sed -E 's#:.*##' "$T"/whole-kotlin.txt | sort -u); do rm -f "$src/$f"; done
done
grep -E '^\[ERROR\] /.*\.java:\[' "$T"/whole.log | sort -u | sed -E "s#^\[ERROR\] ##; s#^$T/whole-src/##; s#^$SRC/##" > "$T"/whole-java.txt
sort -u "$T"/whole-kotlin.txt | cat - "$T"/whole-java.txt > "$T"/whole-errors.txt
sed -E 's#(\.kt|\.java)[:\[].*#\1#' "$T"/whole-errors.txt | sort | uniq -c | sort -rn
echo "$(wc -l < "$T"/whole-errors.txt) errors in $(sed -E 's#(\.kt|\.java)[:\[].*#\1#' "$T"/whole-errors.txt | sort -u | wc -l) files ($T/whole-errors.txt)"
