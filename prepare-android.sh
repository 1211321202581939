#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml), from the project dir. Needs root for the apt-get fallback.
# In : target/aars.txt, target/test-aars.txt  (":"-separated .aar paths, from dependency:build-classpath)
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets
# Out: target/classes, target/test-classes    classes.jar (+ libs/*.jar) of each main / test-only AAR
#      target/generated-sources/r             R.java for the app + each AAR that has resources
#      target/resources.ap_                   binary resources + manifest + assets, read by Robolectric
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "[prepare-android] installing Debian packages aapt android-framework-res unzip"
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

T=target
stamp="$T/aar/inputs.txt"
inputs="$(cat "$T/aars.txt" "$T/test-aars.txt")"
if [ -f "$stamp" ] && [ -f "$T/resources.ap_" ] && [ "$inputs" = "$(cat "$stamp")" ] &&
   [ -z "$(find src/main/AndroidManifest.xml src/main/res src/main/assets "$0" -newer "$stamp" | head -n1)" ]; then
  echo "[prepare-android] up to date"; exit 0
fi
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r"

res=(-S src/main/res)   # the first -S wins; the AARs' res dirs are added as overlays
pkgs=()
unpack() {  # $1: file listing AARs, $2: where their classes go, $3: use their resources?
  local aar d jar
  for aar in $(tr ':' ' ' < "$1"); do
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x META-INF/MANIFEST.MF; fi
    done
    # only AARs that ship resources have code that uses their own R class
    if [ "$3" = yes ] && [ -n "$(find "$d/res" -type f -print -quit 2>/dev/null)" ]; then
      # aapt v1 lacks the <id name=".."/> shorthand of lifecycle 2.3 / savedstate 1.1 (fragment 1.3.x)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
    fi
  done
}
unpack "$T/aars.txt" "$T/classes" yes
unpack "$T/test-aars.txt" "$T/test-classes" no

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
echo "$inputs" > "$stamp"
echo "[prepare-android] R.java for the app + ${#pkgs[@]} AAR packages, $T/resources.ap_ written"
