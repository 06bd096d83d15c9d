#!/bin/bash
# Unpacks AAR classes into target/classes, fixes their resources for Debian's aapt, packages resources and assets, and generates R.
set -euo pipefail
cd "$(dirname "$0")"
T=target; rm -rf $T/aar-res $T/assets $T/generated-sources/r; mkdir -p $T/classes $T/aar-res $T/assets $T/generated-sources/r
PKGS=""; S=""
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; rm -rf $d; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -q -o ../../$d/classes.jar -x 'META-INF/*' 2>/dev/null || true)
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  [ -d $d/assets ] && cp -r $d/assets/. $T/assets/
  if [ -d $d/res ]; then
    cp -r $d/res $T/aar-res/$n; S="$S -S $T/aar-res/$n"; PKGS="$PKGS:$p"
  fi
done
python3 - $T/aar-res <<'PY'
import os,re,shutil,sys
root=sys.argv[1]
for lib in os.listdir(root):
    for d in os.listdir(f'{root}/{lib}'):
        m=re.search(r'-v(\d+)',d)
        if m and int(m.group(1))>29: shutil.rmtree(f'{root}/{lib}/{d}')
    for dd,_,fs in os.walk(f'{root}/{lib}'):
        for f in fs:
            if not f.endswith('.xml'): continue
            p=os.path.join(dd,f); t=open(p,encoding='utf-8').read()
            t2=re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"',r'<attr name="\1"',t)
            t2=re.sub(r'<id name=','<item type="id" name=',t2)
            if 'layout' in dd: t2=t2.replace('"@id/','"@+id/')
            if t2!=t: open(p,'w',encoding='utf-8').write(t2)
PY
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${PKGS#:}"
