// Stand-in for the Alipay security SDK's (not served) device config that AppUtil holds: three
// values, kept as given.
package config;

public final class Config {
    public final String a;
    public final String b;
    public final String c;

    public Config(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
