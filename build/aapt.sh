#!/usr/bin/env bash
# Makes com.syradex.emu.R (and the R of each library package) and the resource apk with Debian's
# aapt, linking the app's res over the AARs' res (unpacked by build/unpack-aars.sh), and writes
# the test_config.properties through which Robolectric finds the manifest and the resource apk.
set -euo pipefail
root=$1
target=$2
aars="$root/libs/target/aar"
work="$target/aapt"
gen="$target/generated-sources/r"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$work/lib" "$gen"

# This aapt reads none of: <id name=".."/> in values, <macro>, format= on an android: attr in a
# declare-styleable, nor attributes newer than its framework (API 29), so each library's res is
# copied with those forms rewritten.
libargs=()
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages+=("$pkg")
  out="$work/lib/$name/res"
  if [ ! -f "$work/lib/$name/.done" ]; then
    rm -rf "$work/lib/$name"; mkdir -p "$work/lib/$name"
    cp -r "$dir/res" "$out"
    perl "$root/build/fix-res.pl" "$out"
    # resources for API levels this framework lacks
    find "$out" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
    touch "$work/lib/$name/.done"
  fi
  libargs+=(-S "$out")
done
extra=$(IFS=:; echo "${packages[*]}")

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${libargs[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  --extra-packages "$extra" \
  -I "$fw" -F "$target/resources.ap_"

# android:lStar (API 31) is not in this framework, but the libraries' code reads its styleable index
# (ColorStateListItem_android_lStar): each R gets it, pointing at an added id that no resource has.
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e '
  s{(public static final int\[\] ColorStateListItem = \{)([^\}]*?)(\s*\};)}{
    my ($head, $ids, $end) = ($1, $2, $3); my $n = () = $ids =~ /0x/g;
    "$head$ids, 0x7fffffff$end\n        public static final int ColorStateListItem_android_lStar = $n;"}e'

conf="$target/robolectric-config/com/android/tools"
mkdir -p "$conf" "$root/src/main/assets"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.syradex.emu
PROPS
