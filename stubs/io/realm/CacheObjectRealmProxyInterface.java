// Stand-in (see Realm.java): the accessors that Realm's annotation processor generates alike for
// each of the cache objects that declare them; each generated interface name extends this one.
package io.realm;

import java.util.Date;

public interface CacheObjectRealmProxyInterface {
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
