#!/bin/sh
# Builds libcalcengine.so into OUTDIR: swig makes one JNI module per com.ixtetix.swig.<X>JNI class
# (the Java it writes goes to OUTDIR/swig-java and is not used), then gcc links the wrappers with
# calc_engine.c. Usage: build.sh OUTDIR
set -e
out=${1:?usage: build.sh OUTDIR}
src=$(cd "$(dirname "$0")" && pwd)
modules=$(cd "$src/../java/com/ixtetix/swig" && ls *JNI.java | sed 's/JNI\.java$//')
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out/swig-java"
for m in $modules; do
  mkdir -p "$out/swig-java/$m"
  swig -java -package com.ixtetix.swig -module "$m" -DCE_"$m" -I"$src" \
    -outdir "$out/swig-java/$m" -o "$out/${m}_wrap.c" "$src/calc_engine.i"
done
gcc -shared -fPIC -O2 -fno-strict-aliasing -I"$src" -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$out/libcalcengine.so" "$src/calc_engine.c" "$out"/*_wrap.c -lm
