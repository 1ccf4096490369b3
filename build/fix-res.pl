#!/usr/bin/env perl
# Rewrites one library res folder (in place) into forms Debian's aapt v1 reads: <id name/> becomes
# <item type="id">, each @macro/x is replaced by its value, format= is dropped from android: attrs,
# and attributes newer than the API 29 framework are removed.
use strict; use warnings; use File::Find;
my $res = shift;
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
  while ($s =~ m{<macro name="([^"]+)">\s*([^<]*?)\s*</macro>}g) { $macro{$1} = $2 }
}
my $new = qr/lStar|windowSplashScreen\w*/;
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $s = <$h>; close $h;
  my $o = $s;
  $s =~ s{<macro\b[^>]*>.*?</macro>}{}gs;
  for (1..3) { $s =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge }
  $s =~ s{(<dimen name="[^"]*">[\d.]+)%</dimen>}{$1dp</dimen>}g;
  $s =~ s{"\@id/}{"\@+id/}g;
  $s =~ s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  $s =~ s{(<attr\b[^>]*>)}{my $t = $1; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge;
  $s =~ s{<attr name="android:(?:$new)"\s*/>}{}g;
  $s =~ s{\s+android:(?:$new)="[^"]*"}{}g;
  $s =~ s{<item name="android:(?:$new)">[^<]*</item>}{}g;
  if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w }
}
