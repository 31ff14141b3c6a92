#!/usr/bin/env bash
# Installs what the build needs when it is missing (aapt, Android's framework resources, unzip), then runs Maven with the arguments given.
set -euo pipefail
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update && apt-get install -y aapt android-framework-res unzip
fi
exec mvn -B "$@"
