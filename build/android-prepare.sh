#!/usr/bin/env bash
# android-prepare.sh BASEDIR TARGETDIR: unpacks the AARs' classes, makes R and the resources with
# aapt (installed when missing) and tells Robolectric where.
set -euo pipefail
base=$(cd "$1" && pwd); target=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] ||
  { apt-get update -qq && apt-get install -y -qq --no-install-recommends aapt android-framework-res; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
exploded=$target/aar-exploded
res_args=() extra_pkgs=()

explode() {  # AAR folder, class folder
  local aar d
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$exploded/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
    (cd "$2" && jar xf "$d/classes.jar")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_args+=(-S "$d/res")
      extra_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
}
explode "$target/aar/main" "$target/classes"
explode "$target/aar/test" "$target/test-classes"

gen=$target/generated-sources/r apk=$target/android/resources.ap_
rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
extra=$(IFS=:; echo "${extra_pkgs[*]-}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" ${res_args[@]+"${res_args[@]}"} \
  -I "$fw" ${extra:+--extra-packages "$extra"} -J "$gen" -F "$apk"

cfg=$target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
cat > "$cfg" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$app_pkg
CFG
