#!/usr/bin/env bash
# usage: tools/kotlinc.sh -d OUTDIR -cp CLASSPATH files.kt files.java ...
# Kotlin 2.2 with the kotlinx-serialization plugin, from the local Maven repository (run `mvn compile` once first);
# .java files given are read as sources for references only. Used by tools/fixpoint.py.
R=${M2_REPO:-$HOME/.m2/repository}
K=$R/org/jetbrains/kotlin
CP="$K/kotlin-compiler-embeddable/2.2.0/kotlin-compiler-embeddable-2.2.0.jar:$K/kotlin-stdlib/2.2.0/kotlin-stdlib-2.2.0.jar"
CP="$CP:$K/kotlin-script-runtime/2.2.0/kotlin-script-runtime-2.2.0.jar:$K/kotlin-daemon-embeddable/2.2.0/kotlin-daemon-embeddable-2.2.0.jar"
CP="$CP:$(ls $K/kotlin-reflect/*/kotlin-reflect-*.jar | head -1):$(ls $R/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | head -1)"
CP="$CP:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/kotlinx-coroutines-core-jvm-1.10.2.jar"
exec java -Xmx2g -cp "$CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -Xnested-type-aliases -nowarn -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/2.2.0/kotlin-serialization-compiler-plugin-embeddable-2.2.0.jar "$@"
