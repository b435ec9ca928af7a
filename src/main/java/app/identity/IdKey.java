/*
 * A map key that identifies an object id by its key value, its type and an optional scope. The
 * hash is computed once in the constructor and stored.
 */
package app.identity;

/**
 * Key identifying an object id by its key, type and scope.
 */
public final class IdKey implements java.io.Serializable
{
    public final Class<?> type;
    public final Class<?> scope;
    public final Object key;
    
    public final int hash;

    public IdKey(Class<?> type, Class<?> scope, Object key)
    {
        // The key is mandatory because both the hash and equals call methods on it.
        if (key == null) throw new IllegalArgumentException("Can not construct IdKey for null key");
        this.type = type;
        this.scope = scope;
        this.key = key;
        
        // Example: if key.hashCode() is 10 and the type name hashes to 5, h is 15; a scope whose
        // name hashes to 3 makes it 15 ^ 3 = 12, while a null scope leaves 15.
        int h = key.hashCode() + type.getName().hashCode();

        if(scope != null)  h = h ^ scope.getName().hashCode();
        hash = h;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (obj == null) return false;
        // Requires the exact class, not a subclass, so equality stays symmetric.
        if (obj.getClass() != IdKey.class) return false;
        IdKey other = (IdKey) obj;

        // Keys compare by equals, but type and scope compare by reference. Two distinct Class
        // objects with the same name therefore differ.
        return other.key.equals(this.key) && (other.type == this.type) && (other.scope == this.scope);
    }

    @Override
    public final String toString()
    {
        return String.format("[ObjectId: key=%s, type=%s, scope=%s]", key, type == null ? "NONE" : type.getName(),
                scope == null ? "NONE" : scope.getName());
    }

    @Override
    public final int hashCode()
    {
        return hash;
    }
}
