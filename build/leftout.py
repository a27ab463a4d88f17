#!/usr/bin/env python3
"""Recomputes the LEFT OUT block of pom.xml: the largest set of src/main/java files that compiles
(with stubs/ and aapt's R) is kept, every file with an error, or that needs one, is left out.
Run from the project's root after `mvn generate-sources` (which makes R and unpacks the AARs)."""
import collections, os, re, subprocess, sys

SRC = 'src/main/java'
MARK = '<!-- LEFT OUT: files that do not compile yet (see README); this list shrinks as gaps are filled -->\n'
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], check=True)
cp = open('target/cp.txt').read().strip() + ':target/classes'
always = [os.path.join(d, f) for top in ('stubs', 'target/generated-sources/r')
          for d, _, fs in os.walk(top) for f in fs if f.endswith('.java')]
files = {os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith('.java')}
files = {f for f in files if f != 'com/normelor/xyg/R$drawable.java' and not f.startswith('com/jaltetix/comm_dealer/R$')}
inc = set(files)
os.makedirs('target/no-sourcepath', exist_ok=True)
while True:
    r = subprocess.run(['javac', '-d', 'target/leftout-classes', '-cp', cp, '-sourcepath', 'target/no-sourcepath',
                        '-Xmaxerrs', '100000', '-nowarn', '-encoding', 'UTF-8', '-proc:none']
                       + [os.path.join(SRC, f) for f in sorted(inc)] + always, capture_output=True, text=True)
    bad = set(re.findall(r'^' + re.escape(SRC) + r'/(\S+\.java):\d+: error', r.stderr, re.M))
    print(len(inc), 'files,', len(bad), 'with errors', file=sys.stderr)
    if not bad:
        if r.returncode:
            sys.exit('errors outside src/main/java:\n' + r.stderr[-5000:])
        break
    inc -= bad
bydir = collections.defaultdict(list)
for f in files - inc:
    bydir[os.path.dirname(f)].append(f)
lines = []
for d in sorted(bydir):
    if len(bydir[d]) == len([x for x in os.listdir(os.path.join(SRC, d)) if x.endswith('.java')]) and d != 'com/normelor/xyg':
        lines.append(f'            <exclude>{d}/*.java</exclude>\n')
    else:
        lines += [f'            <exclude>{f}</exclude>\n' for f in sorted(bydir[d])]
pom = open('pom.xml').read()
head, rest = pom.split(MARK)
tail = rest[rest.index('          </excludes>'):]
open('pom.xml', 'w').write(head + MARK + ''.join(lines) + tail)
print(len(files - inc), 'files left out', file=sys.stderr)
