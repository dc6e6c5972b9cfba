#!/usr/bin/env bash
# The whole-tree compile: all of src/main/java, no exclude list (profile "whole"), every error listed.
# Kotlin runs first; when it fails, its errors are listed and javac runs again with Kotlin skipped,
# so that the Java errors are listed too (Java files that use Kotlin classes then show those as missing).
# Writes "$T"/whole-errors.txt (one error a line) and prints the error count of each file.
# Usage: [APP_TARGET=DIR] bash build-tools/whole.sh [extra mvn options, e.g. -o]; APP_TARGET builds in DIR, not target/
set -uo pipefail
cd "$(dirname "$0")/.."
T=${APP_TARGET:-target}; mkdir -p "$T"
set -- -Dapp.target="$(cd "$T" && pwd)" "$@"
mvn -B -Pwhole "$@" compile > "$T"/whole.log 2>&1
if grep -q 'kotlin-maven-plugin.*:compile' "$T"/whole.log && grep -q 'Failed to execute goal org.jetbrains.kotlin' "$T"/whole.log; then
  grep -E '^\[ERROR\] (file:|/).*\.kt' "$T"/whole.log > "$T"/whole-kotlin.txt
  mvn -B -Pwhole -Dapp.kotlin.phase=none "$@" compile > "$T"/whole-java.log 2>&1
else
  : > "$T"/whole-kotlin.txt; cp "$T"/whole.log "$T"/whole-java.log
fi
grep -E '^\[ERROR\] /.*\.java:\[' "$T"/whole-java.log | sort -u > "$T"/whole-java.txt
cat "$T"/whole-kotlin.txt "$T"/whole-java.txt | sed -E 's#^\[ERROR\] (file://)?##; s#^'"$PWD"'/src/main/java/##' > "$T"/whole-errors.txt
sed -E 's#(\.kt|\.java)[:\[].*#\1#' "$T"/whole-errors.txt | sort | uniq -c | sort -rn
echo "$(wc -l < "$T"/whole-errors.txt) errors in $(sed -E 's#(\.kt|\.java)[:\[].*#\1#' "$T"/whole-errors.txt | sort -u | wc -l) files ("$T"/whole-errors.txt)"
