// Stand-in for HUAWEI's task failure listener (its obfuscated name, as the code imports it).
package b.c.d.a;

public interface f {
    void onFailure(Exception e);
}
