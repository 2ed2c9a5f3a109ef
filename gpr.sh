#!/usr/bin/env bash
# Builds GPR rules: gpr.sh <input> <output> <builder> [separator]
# Run it from the project's root, where config/options.conf is found. Build first: mvn -B package
root="$(dirname "$0")"
exec java $JAVA_OPTS -cp "$root/target/classes:$root/target/lib/*" com.ixrito.gpr.cmd.FlatFileRun "$@"
