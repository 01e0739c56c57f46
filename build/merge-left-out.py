#!/usr/bin/env python3
"""git merge driver for build/left-out.txt: a three-way merge of where each file stands. Each path
line stands under a part (`# == ... ==`) and a reason (`## left out: ...`); a path that one side
moved to another reason, brought in (deleted) or added takes that side's place, and where both
sides changed it, a deletion wins, else ours. A reason heading left with no files goes; one that
only theirs has is added after the heading that precedes it there. Set up once per clone:
  git config merge.leftout.driver 'python3 build/merge-left-out.py %O %A %B'
(.gitattributes names the driver)."""
import sys


def is_path(line):
    return bool(line.strip()) and not line.startswith('#')


def places(lines):
    """Each path's (part, reason), in the file's order."""
    part = reason = None
    result = {}
    for line in lines:
        if line.startswith('# =='):
            part, reason = line, None
        elif line.startswith('## '):
            reason = line
        elif is_path(line):
            result[line] = (part, reason)
    return result


base, ours, theirs = (open(p).read().splitlines() for p in sys.argv[1:4])
at_base, at_ours, at_theirs = places(base), places(ours), places(theirs)
merged = {}
for path in list(at_ours) + [p for p in at_theirs if p not in at_ours] + list(at_base):
    b, o, t = at_base.get(path), at_ours.get(path), at_theirs.get(path)
    if o == b:
        place = t
    elif t == b or t == o:
        place = o
    else:
        place = None if o is None or t is None else o
    if place is not None:
        merged[path] = place

# the structure (parts, reasons, blank and comment lines) is ours; a heading only theirs has goes
# after the heading or part line that precedes it there
structure = [l for l in ours if not is_path(l)]
for i, line in enumerate(theirs):
    if is_path(line) or line in structure or not line.startswith('#'):
        continue
    before = next((l for l in reversed(theirs[:i]) if l.startswith('#') and l in structure), None)
    if line.startswith('# ==') or before is None:
        structure += ['', line]
    else:
        structure.insert(structure.index(before) + 1, line)

under, placed = {}, set()
for path in list(at_ours) + list(at_theirs):
    if path in merged and path not in placed:
        under.setdefault(merged[path], []).append(path)
        placed.add(path)
result, part, reason = [], None, None
for line in structure:
    if line.startswith('# =='):
        part, reason = line, None
    elif line.startswith('## '):
        reason = line
        if not under.get((part, reason)):
            continue
    result.append(line)
    if line.startswith('#'):
        result.extend(under.pop((part, reason), []))
for paths in under.values():
    result.extend(paths)
open(sys.argv[2], 'w').write('\n'.join(result) + '\n')
