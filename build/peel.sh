#!/bin/bash
# Brings files into the build as they compile: compiles, adds every source file with an error to
# build/excluded-sources.txt, and repeats until the build is clean. To find all that compiles, start
# from an empty list. Usage: build/peel.sh [project dir]
cd "${1:-.}" || exit 2
log=$(mktemp)
for i in $(seq 1 20); do
  if mvn -q -B -o clean compile > "$log" 2>&1; then echo "clean after $i"; break; fi
  bad=$(grep -oE "(\[ERROR\] |e: )(file://)?/[^ :]*/staged-src/[^ :]+\.(kt|java)" "$log" | sed -E 's#.*/staged-src/##' | sort -u)
  if [ -z "$bad" ]; then tail -30 "$log"; break; fi
  echo "pass $i: $(echo "$bad" | wc -l) files with errors"
  echo "$bad" >> build/excluded-sources.txt
  sort -u build/excluded-sources.txt -o build/excluded-sources.txt
done
rm -f "$log"
