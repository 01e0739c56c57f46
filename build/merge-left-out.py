#!/usr/bin/env python3
"""git merge driver for build/left-out.txt: merges it as a set of lines. A line that either side
deleted stays deleted; a line that either side added is added, after the line that precedes it
on that side. Set up once per clone:
  git config merge.leftout.driver 'python3 build/merge-left-out.py %O %A %B'
(.gitattributes names the driver)."""
import sys
base, ours, theirs = (open(p).read().splitlines() for p in sys.argv[1:4])
b, t = set(base), set(theirs)
# blank lines are kept as ours has them; comments (a part's reason headings) merge like the rest
keep = lambda l: not l.strip()
result = [l for l in ours if keep(l) or l in t or l not in b]
have = set(result)
for i, l in enumerate(theirs):
    if l in have or l in b or keep(l):
        continue
    j = i - 1
    while j >= 0 and theirs[j] not in have:
        j -= 1
    at = result.index(theirs[j]) + 1 if j >= 0 else len(result)
    result.insert(at, l)
    have.add(l)
open(sys.argv[2], 'w').write('\n'.join(result) + '\n')
