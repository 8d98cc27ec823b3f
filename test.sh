#!/bin/sh
# Starts the game as the README says once a job; compares each print with src/test/.
mvn -B -q -f stubs install >&2 && mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath >&2 || exit 1
echo >&2 # ends Maven's last line
passed=0 failed=0
check() {
	expected=src/test/$1 classpath=target/classes:$(cat target/classpath)$2
	shift 2
	if java -cp "$classpath" net.fabricmc.loader.api.FabricLoader "$@" | diff "$expected" -; then
		passed=$((passed + 1))
	else
		failed=$((failed + 1))
	fi
}
check without-modmenu.txt "" menu.online menu.singleplayer
check with-modmenu.txt :stubs/modmenu
check modmenu-pressed.txt :stubs/modmenu modmenu.title
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
