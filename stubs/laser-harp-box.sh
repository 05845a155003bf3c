#!/usr/bin/env bash
# Stand-in for the laser harp box, not part of the product: socat makes a pseudo-terminal linked
# as PORT (the program lists it as a serial port) and runs behind it the box program
# alviRix.stubs.LaserHarpBox of stubs/java, compiled into target/test-classes by `mvn test-compile`
# (another class directory can be given in CLASSES). The box keeps the configuration written to
# it while it runs and writes a received firmware image to FIRMWARE_IMAGE. Stop it with Ctrl-C or
# kill: socat removes the link.
#
# Usage: stubs/laser-harp-box.sh [PORT [FIRMWARE_IMAGE [FIRMWARE_VERSION FIRMWARE_DATE LHRCS_VERSION LHRCS_DATE]]]
# Defaults: /dev/ttyUSB0 /tmp/laser-harp-box-firmware.bin 01.05.05 01/03/2016 1.7 01/03/2016
set -euo pipefail
port=${1:-/dev/ttyUSB0}
image=${2:-/tmp/laser-harp-box-firmware.bin}
versions="${3:-01.05.05} ${4:-01/03/2016} ${5:-1.7} ${6:-01/03/2016}"
classes=${CLASSES:-$(cd "$(dirname "$0")/.." && pwd)/target/test-classes}
exec socat PTY,link="$port",raw,echo=0 EXEC:"java -cp $classes alviRix.stubs.LaserHarpBox $image $versions"
