#!/usr/bin/env python3
"""Finds the largest set of files under src/main/java that compiles together with stubs/ (iterative removal:
kotlinc then javac, dropping the files with errors until both are clean) and writes the rest as out-of-build.txt.
usage: FP_CP=<class path: dependency jars and the AARs' classes.jar> python3 tools/fixpoint.py [--write] [--tolerant] [--fast]
(--tolerant drops stub files that fail instead of stopping; without --write the list goes to $FP_OUT; --fast compiles
only the files of out-of-build.txt and the sources changed since the last commit, against target/classes of that commit;
tools/why.py traces from the logs why a file stays out)"""
import os, re, subprocess, sys, shutil
MAIN = os.environ.get('FP_MAIN', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = MAIN + '/src/main/java'
first = subprocess.run(['git', '-C', MAIN, 'ls-tree', '-r', '--name-only', 'c224e9dfe6a4b59065a7bfa7b0485636e7fe2c34'], capture_output=True, text=True).stdout.split()
allfiles = sorted(set(f for f in first if f.startswith('src/main/java/')) | set(os.path.relpath(os.path.join(d, x), MAIN) for d, _, fs in os.walk(SRC) for x in fs if x.endswith(('.java', '.kt'))))
cand = set(f for f in allfiles if os.path.exists(os.path.join(MAIN, f)))
FAST = '--fast' in sys.argv
scope = set(cand)
if FAST:
    oob = set(l.strip() for l in open(MAIN + '/out-of-build.txt') if l.strip())
    ch = subprocess.run(['git', '-C', MAIN, 'status', '--porcelain', '-uall', 'stubs', 'src/main/java'], capture_output=True, text=True).stdout.split('\n')
    changed = set(l[3:].strip() for l in ch if l[3:].strip().endswith(('.kt', '.java')) and os.path.exists(os.path.join(MAIN, l[3:].strip())))
    multi = set(f for f in cand if f.endswith('.kt') and 'JvmMultifileClass' in open(os.path.join(MAIN, f), errors='replace').read())
    scope = set(f for f in cand if f in oob or f in changed or f in multi)
    if os.environ.get('FP_SCOPE'): scope &= set(l.strip() for l in open(os.environ['FP_SCOPE']) if l.strip()) | changed | multi
    cand = set(scope)
CP = (os.environ.get('FP_CP') or open('/tmp/cpfull.txt').read().strip()) + (':' + MAIN + '/target/classes' if FAST else '')
stubs = [os.path.join(d, f) for d, _, fs in os.walk(MAIN + '/stubs') for f in fs if f.endswith(('.java', '.kt'))]
if FAST: stubs = [os.path.join(MAIN, f) for f in changed if f.startswith('stubs/')]
rdir = MAIN + '/target/generated-sources/r'
rjava = [os.path.join(d, f) for d, _, fs in os.walk(rdir) for f in fs if f.endswith('.java')]
out = '/tmp/fp-%d' % os.getpid()
def run(cmd):
    return subprocess.run(cmd, capture_output=True, text=True)
def kt_round():
    kts = [MAIN + '/' + f for f in cand if f.endswith('.kt')] + [s for s in stubs if s.endswith('.kt')]
    javas = [MAIN + '/' + f for f in cand if f.endswith('.java')] + [s for s in stubs if s.endswith('.java')] + rjava
    shutil.rmtree(out + '/kt', ignore_errors=True)
    if not kts: return set(), ''
    with open(out + '-kt-args', 'w') as fh:
        fh.write('\n'.join(['-d', out + '/kt', '-cp', CP] + (['-Xfriend-paths=' + MAIN + '/target/classes'] if FAST else []) + kts + javas))
    r = run([os.path.join(MAIN, 'tools', 'kotlinc.sh'), '@' + out + '-kt-args'])
    bad = set()
    for m in re.finditer(r'^(?:e: )?file://(\S+?\.(?:kt|java)):\d+:\d+ ', r.stdout + r.stderr, re.M):
        bad.add(os.path.relpath(m.group(1), MAIN))
    for m in re.finditer(r'^(\S+?\.(?:kt|java)):\d+:\d+: error', r.stdout + r.stderr, re.M):
        bad.add(os.path.relpath(os.path.join(MAIN, m.group(1)), MAIN))
    if r.returncode != 0 and not bad: bad.add('UNPARSED')
    return bad, r.stdout + r.stderr
def java_round():
    javas = [MAIN + '/' + f for f in cand if f.endswith('.java')] + [s for s in stubs if s.endswith('.java')] + rjava
    shutil.rmtree(out + '/java', ignore_errors=True); os.makedirs(out + '/java')
    with open(out + '-java-args', 'w') as fh:
        fh.write('\n'.join(javas))
    open(out + '-java.log', 'w').write('')
    r = run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-XDshould-stop.ifError=FLOW', '-d', out + '/java', '-cp', out + '/kt:' + CP, '@' + out + '-java-args'])
    open(out + '-java.log', 'w').write(r.stdout + r.stderr)
    bad = set()
    for m in re.finditer(r'^(/\S+?\.java):\d+: error', r.stdout + r.stderr, re.M):
        bad.add(os.path.relpath(m.group(1), MAIN))
    if r.returncode != 0 and not bad: bad.add('UNPARSED')
    return bad, r.stdout + r.stderr
it = 0
TOL = '--tolerant' in sys.argv
need_kt = True
ktsrc = {}
def kt_mentions(names):
    for f in cand:
        if f.endswith('.kt'):
            if f not in ktsrc: ktsrc[f] = set(re.findall(r'\w+', open(os.path.join(MAIN, f), errors='replace').read()))
            if ktsrc[f] & names: return True
    return False
while True:
    it += 1
    while need_kt:
        bad, log = kt_round()
        ktn = globals().get('ktn', 0) + 1; globals()['ktn'] = ktn
        open(out + '-kt-%d.log' % ktn, 'w').write(log)
        if 'UNPARSED' in bad: print('kotlinc failed:', log[-3000:]); sys.exit(4)
        stubbad = [b for b in bad if b.startswith('stubs/')]
        if stubbad and TOL:
            print('dropping stubs (kotlin):', stubbad); stubs[:] = [x for x in stubs if os.path.relpath(x, MAIN) not in stubbad]; continue
        if stubbad: print('STUB ERRORS (kotlin):', stubbad[:10]); open(out + '-last.log', 'w').write(log); sys.exit(2)
        bad &= cand
        if not bad:
            if ': error' in log: print(log[-3000:]); sys.exit(3)
            break
        cand -= bad
        print('iter', it, 'kt removed', len(bad), 'left', len(cand), flush=True)
    bad, log = java_round()
    open(out + '-java-%d.log' % it, 'w').write(log)
    if 'UNPARSED' in bad: print('javac failed:', log[-3000:]); sys.exit(4)
    stubbad = [b for b in bad if b.startswith('stubs/') or b.startswith('target/')]
    if stubbad and TOL:
        print('dropping stubs (java):', stubbad); stubs[:] = [x for x in stubs if os.path.relpath(x, MAIN) not in stubbad]; continue
    if stubbad: print('STUB ERRORS (java):', stubbad[:10]); open(out + '-last.log', 'w').write(log); sys.exit(2)
    bad &= cand
    if not bad:
        if ' error' in log: print(log[-3000:]); sys.exit(3)
        break
    cand -= bad
    need_kt = kt_mentions(set(os.path.basename(b).split('.')[0].split('$')[0] for b in bad))
    print('iter', it, 'java removed', len(bad), 'left', len(cand), flush=True)
outb = [f for f in allfiles if f not in cand and (f in scope or not FAST or f in oob)]
if FAST: print('changed in-build files that fail:', sorted(f for f in scope - cand if f not in oob))
print('in build:', len(cand), 'out:', len(outb), 'logs:', out)
if '--write' in sys.argv:
    open(MAIN + '/out-of-build.txt', 'w').write(''.join(f + '\n' for f in outb))
else:
    open(os.environ.get('FP_OUT', '/tmp/out-of-build.new'), 'w').write(''.join(f + '\n' for f in outb))
