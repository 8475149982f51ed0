#!/usr/bin/env bash
# Resource build, run by Maven (exec-maven-plugin, phase generate-sources) from the project root.
# 1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
#    target/classes, their res/ folders are rewritten for aapt1.
# 2. Pins the app's resource ids to src/main/java/com/pelvaza/gifts/R.java through a public.xml.
# 3. Compiles every resource into target/resources.ap_ (read by Robolectric) and compiles the
#    libraries' R classes into target/classes. The app keeps its own R.java.
set -euo pipefail

T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/pelvaza/gifts/R.java
mkdir -p "$T/classes" "$T/aar"

libs=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes"
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
        -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
        -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    libs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# Resources that src/main/res and the libraries define, as R.java names (type/name), read from a
# first aapt run.
pub="$T/public-res/values"
rm -rf "$T/public-res" "$T/probe" && mkdir -p "$pub" "$T/probe"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -I "$FRAMEWORK" -m -J "$T/probe"
defined=$(awk '/public static final class/ {type=$5} /public static final int [A-Za-z0-9_]+=0x/ {
  split($5, a, "="); print type "/" a[1] }' "$T/probe/com/pelvaza/gifts/R.java")

# public.xml: R.java's id for each of those resources that R.java names, and every R.id entry.
awk -v defined="$defined" '
  BEGIN { n = split(defined, d, "\n"); for (i = 1; i <= n; i++) ok[d[i]] = 1
          print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
  /public static final class/ { type = $5 }
  /public static final int .* = 0x7f/ {
    name = $5; id = $7; sub(/;/, "", id)
    if (type == "id") print "  <item type=\"id\" name=\"" name "\"/>"
    if (type == "id" || ok[type "/" name]) {
      if (type == "style") gsub(/_/, ".", name)
      print "  <public type=\"" type "\" name=\"" name "\" id=\"" id "\"/>"
    }
  }
  END { print "</resources>" }' "$APP_R" > "$pub/public.xml"

gen="$T/generated-r"
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S "$T/public-res" -S src/main/res \
  "${libs[@]}" -I "$FRAMEWORK" -m -J "$gen" --extra-packages "$extra" -F "$T/resources.ap_"
rm "$gen/com/pelvaza/gifts/R.java"
find "$gen" -name R.java > "$T/r-sources.txt"
javac -nowarn -d "$T/classes" @"$T/r-sources.txt"
