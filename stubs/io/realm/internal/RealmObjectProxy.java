// Stand-in for io.realm.internal.RealmObjectProxy, the type of Realm's generated proxy classes.
// This in-memory stand-in makes no proxies, so no object is one.
package io.realm.internal;

public interface RealmObjectProxy {
    /**
     * The real interface also declares realmGet$proxyState, which is missing here.
     */
    void realm$injectObjectContext();
}
