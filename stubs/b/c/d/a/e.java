// Stand-in for HUAWEI's task completion listener (its obfuscated name, as the code imports it).
package b.c.d.a;

public interface e<T> {
    void onComplete(i<T> task);
}
