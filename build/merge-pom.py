#!/usr/bin/env python3
"""git merge driver for pom.xml: merges the generated "Android libraries" block (build/flatdeps.py)
as a set of lines, and the rest of the file three-way (git merge-file). Set up once per clone:
  git config merge.pom.driver 'python3 build/merge-pom.py %O %A %B'
(.gitattributes names the driver). Re-run build/flatdeps.py --pom afterwards if pins changed."""
import os, subprocess, sys, tempfile
HEAD, TAIL = '<!-- Android libraries', '    <!-- plain jars -->'

def split(text):
    start = text.index('-->', text.index(HEAD)) + 4
    end = text.index(TAIL)
    return text[:start], text[start:end], text[end:]

parts = [split(open(p).read()) for p in sys.argv[1:4]]
base, ours, theirs = parts
lines = [l for l in ours[1].splitlines() if l.strip()]
seen = set(lines)
lines += [l for l in theirs[1].splitlines() if l.strip() and l not in seen]
tmp = tempfile.mkdtemp()
files = []
for name, p in zip(('base', 'ours', 'theirs'), parts):
    path = os.path.join(tmp, name)
    open(path, 'w').write(p[0] + '@@GENERATED@@\n' + p[2])
    files.append(path)
rc = subprocess.run(['git', 'merge-file', '-L', 'ours', '-L', 'base', '-L', 'theirs', files[1], files[0], files[2]]).returncode
merged = open(files[1]).read().replace('@@GENERATED@@\n', ''.join(l + '\n' for l in lines) + '\n')
open(sys.argv[2], 'w').write(merged)
sys.exit(1 if rc else 0)
