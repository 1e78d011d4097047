#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): puts the classes and assets of the AARs that
# maven-dependency-plugin copied to TARGET/aars into TARGET/classes, then compiles and links
# src/main/res with the AARs' resources through Debian's aapt2 into the R classes
# (TARGET/generated-sources/r) and the resource file that Robolectric loads (TARGET/resources.ap_,
# named in test_config.properties).
set -euo pipefail
T=$1
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/flat" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [[ ! -d $dir ]]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [[ -f $jar ]]; then unzip -q -o "$jar" -d "$T/classes"; fi
    done
    # pdfbox-android reads its font data from the class path when it is given no Context.
    if [[ -d $dir/assets ]]; then cp -r "$dir/assets/." "$T/classes/"; fi
    if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
      aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    fi
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # androidx.cardview keeps the R class in src/main/java, with the ids pinned below.
  if [[ -s $dir/R.txt && $package != androidx.cardview ]]; then
    packages+=("$package")
  fi
done

# The Debian framework (API 29) lacks android:attr/lStar (API 31), which androidx.core names: a
# one-attribute framework package gives it its platform id.
if [[ ! -f $T/lstar.apk ]]; then
  mkdir -p "$T/lstar/res/values"
  echo '<manifest package="android"/>' >"$T/lstar/AndroidManifest.xml"
  cat >"$T/lstar/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -F "$T/lstar.apk"
fi

# The ids of src/main/java/androidx/cardview/R.java, kept as they are.
awk '/static final class/ {type=$5}
  type != "styleable" && /static final int/ {
    name=$5; if (type == "style") gsub("_", ".", name)
    sub(";", "", $7); printf "com.pelmezo:%s/%s = 0x%08x\n", type, name, $7
  }' "$HERE/src/main/java/androidx/cardview/R.java" >"$T/stable-ids.txt"

rm -f "$T/flat/app.zip"
aapt2 compile --dir "$HERE/src/main/res" -o "$T/flat/app.zip"
rm -rf "$T/generated-sources/r"
aapt2 link -I "$FRAMEWORK" -I "$T/lstar.apk" \
  --manifest "$HERE/src/main/AndroidManifest.xml" \
  --auto-add-overlay --stable-ids "$T/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --java "$T/generated-sources/r" -o "$T/resources.ap_" \
  $(for f in "$T"/flat/*.zip; do [[ $f == */app.zip ]] || echo -R "$f"; done) -R "$T/flat/app.zip"

cat >"$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$HERE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.pelmezo
EOF
