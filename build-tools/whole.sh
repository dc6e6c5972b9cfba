#!/usr/bin/env bash
# The whole-tree compile: all of src/main/java, no exclude list (profile "whole"), every error listed.
# Kotlin runs first; when it fails, its errors are listed and javac runs again with Kotlin skipped,
# so that the Java errors are listed too (Java files that use Kotlin classes then show those as missing).
# Writes target/whole-errors.txt (one error a line) and prints the error count of each file.
# Usage: bash build-tools/whole.sh [extra mvn options, e.g. -o]
set -uo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
mvn -B -Pwhole "$@" compile > target/whole.log 2>&1
if grep -q 'kotlin-maven-plugin.*:compile' target/whole.log && grep -q 'Failed to execute goal org.jetbrains.kotlin' target/whole.log; then
  grep -E '^\[ERROR\] (file:|/).*\.kt' target/whole.log > target/whole-kotlin.txt
  mvn -B -Pwhole -Dapp.kotlin.phase=none "$@" compile > target/whole-java.log 2>&1
else
  : > target/whole-kotlin.txt; cp target/whole.log target/whole-java.log
fi
grep -E '^\[ERROR\] /.*\.java:\[' target/whole-java.log | sort -u > target/whole-java.txt
cat target/whole-kotlin.txt target/whole-java.txt | sed -E 's#^\[ERROR\] (file://)?##; s#^'"$PWD"'/src/main/java/##' > target/whole-errors.txt
sed -E 's#(\.kt|\.java)[:\[].*#\1#' target/whole-errors.txt | sort | uniq -c | sort -rn
echo "$(wc -l < target/whole-errors.txt) errors in $(sed -E 's#(\.kt|\.java)[:\[].*#\1#' target/whole-errors.txt | sort -u | wc -l) files (target/whole-errors.txt)"
