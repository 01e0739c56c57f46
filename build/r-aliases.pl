#!/usr/bin/perl -0pi
# aapt's framework (API 29) lacks some attributes that libraries read through their R as
# Styleable_android_attr (android:lStar, API 31). build/aapt-filter.pl drops them from the
# styleables and logs each; where the styleable has a library attribute of the same name (lStar
# beside android:lStar), this adds Styleable_android_attr as that attribute's index.
# usage: perl -0pi build/r-aliases.pl DROPPED_ATTRS_LOG R.java...
BEGIN { my $f = shift @ARGV; open my $h, '<', $f or die "$f: $!"; local $/ = "\n"; @dropped = map { chomp; [split /\t/] } <$h>; }
s{(public static final class styleable \{)(.*?)(\n    \};?\n)}{
  my ($open, $body, $close) = ($1, $2, $3);
  my %field = map { $_ => 1 } $body =~ /public static final int (\w+) = /g;
  my %add;
  for (@dropped) {
    my ($s, $a) = @$_;
    $add{"${s}_android_$a"} = "${s}_$a" if $field{"${s}_$a"} && !$field{"${s}_android_$a"};
  }
  $open . $body . join('', map { "\n        public static final int $_ = $add{$_};" } sort keys %add) . $close
}se;
