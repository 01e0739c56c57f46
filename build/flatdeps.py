#!/usr/bin/env python3
"""Flattens the Android (AAR) dependency closure into explicit Maven <dependency> entries.
usage: build/flatdeps.py build/android-deps.txt [--pom pom.xml]
prints the entries, or with --pom writes them into pom.xml between the comment that starts
"Android libraries" and the comment "plain jars"
roots.txt: lines 'G:A:V' (optional 'pin G:A:V' lines force a version; 'pin G:* :V' pins a group)
Each emitted dependency carries its real type (aar/jar) and excludes *:* so Maven does no further
transitive resolution."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def pom_path(g, a, v): return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')
def fetch(coords):
    need = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not need: return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' for g, a, v in need)
    open(os.path.join(d, 'pom.xml'), 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-fae', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
    for c in need:
        if not os.path.exists(pom_path(*c)):
            subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={c[0]}:{c[1]}:{c[2]}:pom', '-Dtransitive=false'], capture_output=True)
            if not os.path.exists(pom_path(*c)): print(f'<!-- missing pom {c} -->', file=sys.stderr)
def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None, []
    root = ET.parse(p).getroot()
    pk = root.findtext(NS + 'packaging') or 'jar'
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        sc = d.findtext(NS + 'scope') or 'compile'
        if sc not in ('compile', 'runtime') or (d.findtext(NS + 'optional') or '') == 'true': continue
        ver = (d.findtext(NS + 'version') or '').strip('[]() ').split(',')[0]
        ver = ver.replace('${project.version}', v)
        deps.append((d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'), ver))
    return pk, deps
def vkey(v): return [int(x) if x.isdigit() else 0 for x in re.split(r'[.\-]', v)]
roots, pins, gpins = [], {}, {}
for line in open(sys.argv[1]):
    line = line.split('#')[0].strip()
    if not line: continue
    if line.startswith('pin '):
        g, a, v = line[4:].split(':')
        (gpins.__setitem__(g, v) if a == '*' else pins.__setitem__((g, a), v))
    else:
        g, a, v = line.split(':'); roots.append((g, a)); pins[(g, a)] = v
seen_ver = {}
def want(g, a):
    return pins.get((g, a)) or gpins.get(g) or seen_ver.get((g, a))
chosen = {}
todo = set(roots)
while todo:
    batch = [(g, a, want(g, a)) for g, a in todo]
    fetch(batch)
    todo = set()
    for g, a, v in batch:
        pk, deps = parse(g, a, v)
        chosen[(g, a)] = (v, pk)
        for dg, da, dv in deps:
            if not dv: continue
            if (dg, da) not in pins and dg not in gpins:
                if (dg, da) not in seen_ver or vkey(dv) > vkey(seen_ver[(dg, da)]):
                    seen_ver[(dg, da)] = dv
            if (dg, da) not in chosen or chosen[(dg, da)][0] != want(dg, da):
                todo.add((dg, da))
out = []
for (g, a), (v, pk) in sorted(chosen.items()):
    if pk is None: out.append(f'<!-- no pom: {g}:{a}:{v} -->'); continue
    if pk == 'pom': continue
    _, deps = parse(g, a, v)
    if any(dg == g and da in (a + '-android', a + '-jvm', a + '-desktop') for dg, da, _ in deps) and pk != 'aar' or any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
        continue  # multiplatform root: the platform artifact carries the classes
    t = 'aar' if pk == 'aar' else 'jar'
    tt = '' if t == 'jar' else '<type>aar</type>'
    out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
if '--pom' in sys.argv:
    pom = sys.argv[sys.argv.index('--pom') + 1]
    text = open(pom).read()
    start = text.index('-->', text.index('<!-- Android libraries')) + 4
    end = text.index('    <!-- plain jars -->')
    open(pom, 'w').write(text[:start] + ''.join('    ' + l + '\n' for l in out) + '\n' + text[end:])
else:
    print('\n'.join(out))
