#!/usr/bin/perl
# aapt reads the libraries' resources as overlays, so where two libraries declare a styleable of
# the same name the first declaration wins and the other's attributes have no index in R (a
# NoSuchFieldError when that library reads them). This gives each declaration of a styleable the
# attributes that the others add, as references (the definitions stay where they are).
# usage: perl build/merge-styleables.pl values-file.xml...
use strict; use warnings;
my (%attrs, %seen, %text);
for my $f (@ARGV) {
  open my $h, '<', $f or die "$f: $!"; local $/; $text{$f} = <$h>;
  while ($text{$f} =~ /<declare-styleable name="([^"]+)"[^>]*>(.*?)<\/declare-styleable>/gs) {
    my ($name, $body) = ($1, $2);
    for my $a ($body =~ /<attr name="([^"]+)"/g) {
      push @{$attrs{$name}}, $a unless $seen{$name}{$a}++;
    }
  }
}
for my $f (@ARGV) {
  my $t = $text{$f};
  $t =~ s{(<declare-styleable name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)}{
    my ($open, $name, $body, $close) = ($1, $2, $3, $4);
    my %have = map { $_ => 1 } $body =~ /<attr name="([^"]+)"/g;
    my $extra = join '', map { "\n        <attr name=\"$_\"/>" } grep { !$have{$_} } @{$attrs{$name}};
    $extra ? "$open$body$extra\n    $close" : "$open$body$close"
  }gse;
  if ($t ne $text{$f}) { open my $o, '>', $f or die "$f: $!"; print $o $t; }
}
