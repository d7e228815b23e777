#!/bin/bash
# Developer check, not part of the Maven build: compiles the given main-source folders or files
# (with what they use, from src/main/java and stubs/) and the given test files, then runs those
# tests with JUnit under Robolectric, as `mvn test` would. Usage:
#   build/test.sh NAME MAIN_PATH... -- TEST_FILE...
set -uo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
name=$1; shift
out=/tmp/test-$name
main=(); tests=()
while [ $# -gt 0 ] && [ "$1" != "--" ]; do main+=("$1"); shift; done
[ $# -gt 0 ] && shift
tests=("$@")
mkdir -p "$out"
[ -f "$top/app/target/cp.txt" ] || (cd "$top/app" && mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null)
cp=$(cat "$top/app/target/cp.txt")
bash "$top/build/aapt.sh" "$top" "$out" > "$out/aapt.log" 2>&1 || { cat "$out/aapt.log"; exit 1; }
rm -rf "$out/classes"; mkdir -p "$out/classes"
find "${main[@]}" -name '*.java' > "$out/files.txt"
javac -d "$out/classes" -cp "$cp" -sourcepath "$top/src/main/java:$top/stubs:$out/gen" -proc:none -nowarn \
  -encoding UTF-8 @"$out/files.txt" "$out"/gen/com/ezypzy/mts/R.java || exit 1
[ -d "$top/src/test/resources" ] && cp -r "$top/src/test/resources/." "$out/test-classes/"
javac -d "$out/test-classes" -cp "$out/classes:$cp" -sourcepath "$top/src/test/java" -proc:none -nowarn -encoding UTF-8 "${tests[@]}" || exit 1
classes=$(for t in "${tests[@]}"; do echo "$t" | sed 's|.*src/test/java/||; s|\.java$||; s|/|.|g'; done)
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.bindRealServices=true -cp "$out/test-classes:$out/classes:$cp" org.junit.runner.JUnitCore $classes
