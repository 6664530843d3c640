// Stand-in for HUAWEI's task success listener (its obfuscated name, as the code imports it).
package b.c.d.a;

public interface g<T> {
    void onSuccess(T result);
}
