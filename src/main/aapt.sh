# Unpacks the AARs (their classes join the app's, as in an APK), then compiles the app's resources with
# theirs: R classes for the app and each library, and the resource APK that Robolectric reads.
set -e
t=$1
res=""; pkgs=""
for f in "$t"/aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d" "$t/classes"
  (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] && (cd "$t/classes" && jar xf "$d/classes.jar")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf "$t/classes/META-INF"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $res \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "${pkgs#:}"
