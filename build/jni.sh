#!/bin/bash
# Builds the app's JNI libraries (src/main/cpp/<name>.c -> lib<name>.so) against Debian's libyuv and libturbojpeg.
set -euo pipefail
OUT=$1; mkdir -p "$OUT"; cd "$(dirname "$0")/.."
for c in src/main/cpp/*.c; do
  n=$(basename "$c" .c)
  gcc -shared -fPIC -O2 -Wall -I"$JH/include" -I"$JH/include/linux" -o "$OUT/lib$n.so" "$c" -lyuv -lturbojpeg
done
