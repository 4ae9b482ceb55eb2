#!/usr/bin/env bash
# Unpacks the aar dependencies and generates R (app and libraries) with aapt.
# Usage: aapt.sh <colon-separated aar paths>
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/aars target/aar-classes
mkdir -p target/aars target/aar-classes target/generated-sources/r
res=() pkgs=()
IFS=':' read -ra aars <<< "$1"
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar)
  dir=target/aars/$name
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/aar-classes -x 'META-INF/*'
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=':'; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_ 2>&1 | grep -v 'nothing matches overlay file' || true
test -f target/resources.ap_
