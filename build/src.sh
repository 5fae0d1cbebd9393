#!/bin/bash
# Lays out the sources that are in the build: src/main/java less the left-out list (the pom's <leftout>,
# or the file named by -Dleftout.file), and src/test/java less the entries that start with "test/".
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=$1; LIST=$2; FILE=${3:-}
if [ -n "$FILE" ]; then LIST=$(cat "$FILE"); fi
rm -rf "$OUT/src-build" "$OUT/test-build"; mkdir -p "$OUT"
cp -r src/main/java "$OUT/src-build"; cp -r src/test/java "$OUT/test-build"
for p in $LIST; do
  case "$p" in test/*) rm -f "$OUT/test-build/${p#test/}" ;; *) rm -f "$OUT/src-build/$p" ;; esac
done
