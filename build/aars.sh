#!/bin/bash
# Unpacks each AAR in $1 into $1/<name>/ and merges their classes (classes.jar and libs/*.jar)
# into $1/aar-classes.jar. Writes $1/res-packages.txt: "<res dir> <package>" for each AAR with resources.
set -euo pipefail
dir=$1
cd "$dir"
rm -rf merged && mkdir merged
: > res-packages.txt
for aar in *.aar; do
  name=${aar%.aar}
  rm -rf "$name" && mkdir "$name"
  (cd "$name" && unzip -qo "../$aar")
  for jar in "$name"/classes.jar "$name"/libs/*.jar; do
    [ -f "$jar" ] && (cd merged && unzip -qo "../$jar")
  done
  if [ -d "$name/res" ] && [ -n "$(ls -A "$name/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$name/AndroidManifest.xml" | head -1)
    echo "$dir/$name/res $pkg" >> res-packages.txt
  fi
done
rm -rf merged/META-INF aar-classes.jar
(cd merged && jar cf ../aar-classes.jar .)
