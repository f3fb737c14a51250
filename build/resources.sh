#!/usr/bin/env bash
# Builds the Android side of the project for Maven (called by the pom in generate-sources):
#  - puts each unpacked AAR's classes.jar into target/classes, so javac and the tests see it;
#  - compiles src/main/res with every AAR's res/ through Debian's aapt against Debian's framework-res,
#    writing R.java for the app package, the module packages and each library package that has an R;
#  - writes the resource APK and the test_config.properties that Robolectric reads.
set -euo pipefail
aars=$1
target=$2
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen"

# Packages of the project's own modules whose code reads an R of its own.
packages=(com.norrenia.cms com.norrenia.liveshop com.norrenia.usercenter com.norrenia.lzcms.liveroom com.norrenia.core)
res_args=(-S "$root/src/main/res")
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

manifest_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$manifest_package" | sort -u | paste -sd: -)
apk=$target/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$apk" --extra-packages "$extra"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$manifest_package
PROPS
