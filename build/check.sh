#!/bin/bash
# Developer check, not part of the Maven build: compiles the given .java files or folders against
# the build's class path, with the rest of src/main/java and stubs/ on the source path (loaded, not
# compiled), and prints javac's errors. Usage: build/check.sh NAME FILE_OR_DIR... (NAME keeps each
# caller's output apart, in /tmp/check-NAME). Needs one `mvn -q test` (or install) run first.
set -uo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
name=$1; shift
out=/tmp/check-$name
mkdir -p "$out"
[ -f "$top/app/target/cp.txt" ] || (cd "$top/app" && mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null)
bash "$top/build/aapt.sh" "$top" "$out" > "$out/aapt.log" 2>&1 || { cat "$out/aapt.log"; exit 1; }
find "$@" -name '*.java' > "$out/files.txt"
rm -rf "$out/classes"; mkdir -p "$out/classes"
javac -d "$out/classes" -cp "$(cat "$top/app/target/cp.txt")" -sourcepath "$top/src/main/java:$top/stubs:$out/gen" \
  -implicit:none -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 @"$out/files.txt" 2>&1
