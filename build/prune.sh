#!/usr/bin/env bash
# Remakes build/not-yet-built.txt: starting from the given list (default: none, i.e. every file
# in), compiles a copy of the tree and adds each file with a compile error to the list, until the
# copy compiles. Run from the repository root after `mvn -B install -DskipTests -pl libs -am`.
#   bash build/prune.sh [seed-list]
set -u
root=$(pwd)
work=$(mktemp -d)
tar -C "$root" --exclude=./app/target --exclude=./.git -cf - . | tar -C "$work" -xf -
ln -sfn "$root/libs/target" "$work/libs/target"
list="$work/build/not-yet-built.txt"
if [ $# -gt 0 ]; then cp "$1" "$list"; else : > "$list"; fi
for i in $(seq 1 60); do
  rm -rf "$work/app/target/classes" "$work/app/target/kotlin-ic"
  (cd "$work/app" && mvn -B -o -q compile > "$work/build.log" 2>&1)
  errs=$(grep -E '^\[ERROR\] .*src-in/.*\.(kt|java)' "$work/build.log" | sed -E 's|.*src-in/||; s#(\.kt|\.java).*#\1#' | sort -u)
  if [ -z "$errs" ]; then
    if grep -q "BUILD FAILURE" "$work/build.log"; then grep ERROR "$work/build.log" | head -20; exit 1; fi
    cp "$list" "$root/build/not-yet-built.txt"
    echo "compiles with $(wc -l < "$list") files left out"
    rm -rf "$work"
    exit 0
  fi
  echo "pass $i: $(echo "$errs" | wc -l) files with errors"
  echo "$errs" >> "$list"
  sort -u -o "$list" "$list"
done
exit 1
