// Stand-in for the accessor interface that Realm's annotation processor generates for
// GETobjinmateCacheObject (see Realm.java).
package io.realm;

public interface com_telbero_app_models_cache_GETobjinmateCacheObjectRealmProxyInterface extends CacheObjectRealmProxyInterface {
}
