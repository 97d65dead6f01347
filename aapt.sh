#!/usr/bin/env bash
# Run by the build: unpacks the AARs that copy-dependencies left in target/aars, puts their classes
# on the class path and compiles the resources with Debian's aapt into the libraries' R classes and
# the resources file that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes"
res=() pkgs=()
for a in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  # androidx.test's monitor comes with Robolectric and serves the tests alone.
  case "$d" in */monitor-*) out="$t/test-classes" ;; *) out="$t/classes" ;; esac
  # unzip's status 1 is a warning only, such as an empty classes.jar.
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" || [ $? -eq 1 ]; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -F "$t/resources.ap_"
# The app's own R is the hand-written one in src/main/java.
rm -rf "$t/generated-sources/r/norromex"
