// Stand-in for the accessor interface that Realm's annotation processor generates for
// GETobjfaqCacheObject (see Realm.java).
package io.realm;

import java.util.Date;

public interface com_telbero_app_models_cache_GETobjfaqCacheObjectRealmProxyInterface {
    boolean realmGet$canExpire();
    Date realmGet$createdAt();
    double realmGet$expirationSeconds();
    String realmGet$id();
    String realmGet$mode();
    String realmGet$response();
    void realmSet$canExpire(boolean canExpire);
    void realmSet$createdAt(Date createdAt);
    void realmSet$expirationSeconds(double expirationSeconds);
    void realmSet$id(String id);
    void realmSet$mode(String mode);
    void realmSet$response(String response);
}
