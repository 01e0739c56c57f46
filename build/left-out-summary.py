#!/usr/bin/env python3
"""Prints README's table of what build/left-out.txt leaves out: per part, per reason heading
(lines before a part's first "## left out:" heading count as "not brought in yet"), with the number
of first-commit source files each group holds."""
import fnmatch, os, re

root = 'src/main/java'
files = sorted(os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs
               if f.endswith(('.java', '.kt')))

def matches(pattern):
    rx = re.compile('^' + re.escape(pattern).replace(r'\*\*', '.*').replace(r'\*', '[^/]*') + '$')
    return [f for f in files if rx.match(f)]

groups, part, reason, taken = [], None, None, set()
for line in open('build/left-out.txt'):
    line = line.rstrip('\n')
    if line.startswith('# == '):
        part, reason = line.strip('# =').split(' (')[0], 'not brought in yet'
    elif line.startswith('## left out:'):
        reason = line[len('## left out:'):].strip()
    elif line.strip() and not line.startswith('#') and part:
        hit = [f for f in matches(line.strip()) if f not in taken]
        taken.update(hit)
        if hit:
            if not groups or groups[-1][:2] != (part, reason):
                groups.append((part, reason, 0))
            groups[-1] = (part, reason, groups[-1][2] + len(hit))
print('| part | why | files |\n|---|---|---|')
for part, reason, n in groups:
    print(f'| {part} | {reason} | {n} |')
print(f'| all | | {len(taken)} of {len(files)} |')
