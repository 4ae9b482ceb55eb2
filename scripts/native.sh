#!/usr/bin/env bash
# Builds the native-lib stand-in (stubs/native-lib) into target/native/libnative-lib.so.
set -euo pipefail
cd "$(dirname "$0")/.."
jdk=${JAVA_HOME:-}
[ -f "$jdk/include/jni.h" ] || jdk=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
mkdir -p target/native
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o target/native/libnative-lib.so stubs/native-lib/native-lib.c
