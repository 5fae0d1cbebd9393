#!/bin/bash
# Explodes each AAR that Maven copied (target/aar-files/<scope>/), puts its classes onto the class path
# (target/classes, or target/test-classes for test-scope AARs) and runs aapt: R.java for the app and for
# every AAR package with resources, and the resource apk that Robolectric loads.
set -euo pipefail
T=$(cd "$1" && pwd); FW=$2; cd "$(dirname "$0")/.."
for sd in "$T"/aar-files/*/; do
  scope=$(basename "$sd"); dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes; mkdir -p "$dest"
  for f in "$sd"*.aar; do
    d=$T/aar/$(basename "$f" .aar); rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    # aapt (Android 10) reads <id name=".."/> only in its older form
    [ -d "$d/res/values" ] && sed -i 's|<id name=|<item type="id" name=|g' "$d"/res/values/*.xml
    if [ -f "$d/classes.jar" ]; then (cd "$dest" && jar xf "$d/classes.jar"); fi
  done
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
S=(-S src/main/res); PKGS=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
