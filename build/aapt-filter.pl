#!/usr/bin/perl -0pi
# Rewrites a copy of a library's resource XML so that Debian's aapt (framework API 29) reads it:
# puts each <macro>'s value where it is used and drops the macros; drops every use of a framework
# attribute that API 29 lacks (android:lStar, android:clipToOutline, ...); writes <id name=".."/>
# as <item type="id" name=".."/>; drops the format of a redeclared android: attribute and an
# attribute named twice in one declare-styleable; declares each id that a layout names before its
# view (@id/x as @+id/x); writes a dimen given as a fraction as an item of format fraction.
# usage: DROPPED_ATTRS=log perl -0pi build/aapt-filter.pl FRAMEWORK_ATTRS_FILE LIBRARY_RES_DIR file.xml...
BEGIN {
  open DROPPED, '>>', $ENV{DROPPED_ATTRS} || '/dev/null' or die "$ENV{DROPPED_ATTRS}: $!";
  my $f = shift @ARGV; open my $h, '<', $f or die "$f: $!"; local $/ = "\n"; %known = map { chomp; ($_ => 1) } <$h>;
  my $res = shift @ARGV; local $/;  # the library's macros, wherever they stand in its res/
  for my $x (glob "$res/values*/*.xml") { open my $v, '<', $x or next; my $t = <$v>; $macro{$1} = $2 while $t =~ /<macro name="([^"]+)"[^>]*>\s*(.*?)\s*<\/macro>/gs; }
}
for my $round (1 .. 3) { s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : $&/ge }
s/<macro\b[^>]*>.*?<\/macro>//gs;
s/<macro\b[^>]*\/>//gs;
s/<item name="android:(\w+)"[^>]*>.*?<\/item>/$known{$1} ? $& : ''/gse;
s/<item name="android:(\w+)"[^>]*\/>/$known{$1} ? $& : ''/gse;
s/\s+android:(\w+)="[^"]*"/$known{$1} ? $& : ''/ge;
s/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
s/<attr format="[^"]*" name="(android:\w+)"/<attr name="$1"/g;
s/<attr name="(android:\w+)" format="[^"]*"/<attr name="$1"/g;
# an unknown framework attribute in a styleable is dropped and logged (build/r-aliases.pl)
s{(<declare-styleable name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)}{
  my ($open, $name, $body, $close) = ($1, $2, $3, $4);
  $body =~ s/\s*<attr name="android:(\w+)"\s*\/>/$known{$1} ? $& : do { print DROPPED "$name\t$1\n"; '' }/ge;
  "$open$body$close"
}gse;
s/\s*<attr name="android:(\w+)"\s*\/>/$known{$1} ? $& : ''/ge;
s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
s/="\@id\//="\@+id\//g;
s{(<declare-styleable\b.*?</declare-styleable>)}{my %s; (my $b = $1) =~ s/(\s*<attr name="([^"]+)"[^>]*\/>)/$s{$2}++ ? '' : $1/ge; $b}gse;
