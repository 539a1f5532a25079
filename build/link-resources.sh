#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar/{main,test}.
# Unpacks their classes for javac and the tests, links the app's and the AARs' resources with
# Debian's aapt2 into target/resources.ap_ with R classes in target/generated-sources/r, and
# writes the test config through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/res" "$target/generated-sources/r"
mkdir -p "$target/res" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"

libraries=()
packages=()
for scope in main test; do
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    for aar in "$target/aar/$scope"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
        done
        [ "$scope" = main ] && [ -d "$dir/res" ] || continue
        name=$(basename "$dir")
        aapt2 compile --dir "$dir/res" -o "$target/res/$name.zip"
        libraries+=(-R "$target/res/$name.zip")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
        # androidx.cardview keeps the first commit's R (src/main/java/androidx/cardview/R.java),
        # whose ids cardview-ids.txt pins.
        if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
            packages+=("$package")
        fi
    done
done

aapt2 compile --dir src/main/res -o "$target/res/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
    --java "$target/generated-sources/r" --auto-add-overlay --stable-ids build/cardview-ids.txt \
    --extra-packages "$extra" "$target/res/app.zip" "${libraries[@]}"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=garrivik.apps.bloodtype
EOF
