// Stand-in for the accessor interface that Realm's annotation processor generates for
// GETobjfaqUniqueIDCacheObject (see Realm.java).
package io.realm;

public interface com_telbero_app_models_cache_GETobjfaqUniqueIDCacheObjectRealmProxyInterface extends CacheObjectRealmProxyInterface {
}
