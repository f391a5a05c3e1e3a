/*
 * Chooses how to create instances of the type in a TypeToken. It tries three sources in order and
 * returns the first that applies: the type's own no-argument constructor, then a creator for a
 * default implementation when the raw type is a Collection or Map, and finally an allocator that
 * builds the object without running any constructor. That allocator is itself found by probing
 * platform internals one after another.
 */
package app.device

import `as`.TypeToken
import allocation.CipherCore
import androidx.appcompat.widget.c4_2
import containers.SetOrMapCreator
import defaults.CollectionCreator
import factory.TaggedObjectFactory
import queues.QueueOrMapCreator
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.AccessibleObject
import java.lang.reflect.ParameterizedType
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

/**
 * Picks a factory for instances of a type: its no-args constructor, a default
 * collection or map implementation, or an allocator that skips constructors.
 */
internal class ConstructorProvider(private val instanceCreators: Map<java.lang.reflect.Type, Any?>) {

    private val accessHelper: AccessHelper = AccessHelper.instance

    /**
     * A non-null entry in instanceCreators for either the exact type or its raw class ends the
     * lookup with ClassCastException before any factory is built.
     */
    fun get(typeToken: TypeToken): ObjectFactory {
        val type = typeToken.type
        val rawType = typeToken.rawType
        // Registered instance creators fail the cast
        if (instanceCreators[type] != null) {
            throw ClassCastException()
        }
        if (instanceCreators[rawType] != null) {
            throw ClassCastException()
        }

        // No-args constructor
        var constructorFactory: TaggedObjectFactory? = null
        try {
            // Interfaces have no constructors, so a raw type of List, for example, throws
            // NoSuchMethodException here and falls through to the collection branch.
            val declaredConstructor: AccessibleObject = rawType.getDeclaredConstructor()
            if (!declaredConstructor.isAccessible) {
                accessHelper.makeAccessible(declaredConstructor)
            }
            // Each creator here and below is given a fixed integer along with its argument, and
            // this method only passes that integer through.
            constructorFactory = TaggedObjectFactory(3, declaredConstructor)
        } catch (e: NoSuchMethodException) {
        }
        if (constructorFactory != null) {
            return constructorFactory
        }

        // Default implementations of collection and map interfaces
        val implementationFactory: ObjectFactory? = if (Collection::class.java.isAssignableFrom(rawType)) {
            // Order matters: SortedSet is tested before Set because every SortedSet is also a Set.
            if (SortedSet::class.java.isAssignableFrom(rawType)) {
                ContainerCreator(4)
            } else if (EnumSet::class.java.isAssignableFrom(rawType)) {
                // EnumSet is the only collection case that receives the full type, not just the
                // raw class.
                TaggedObjectFactory(4, type)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                SetOrMapCreator(7)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                QueueOrMapCreator(8)
            } else {
                CollectionCreator(8)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap comes first because it is both a ConcurrentMap and a
            // SortedMap, and either later branch would otherwise take it.
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                SetOrMapCreator(8)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                ContainerCreator(6)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                ContainerCreator(7)
            } else if (type is ParameterizedType) {
                // Only a parameterized Map exposes its key type. Map<Int, String> takes
                // QueueOrMapCreator(9), while Map<String, Int> and a raw Map both take
                // ContainerCreator(2).
                val keyType = type.actualTypeArguments[0]
                val keyRawType = TypeHelper.getRawType(TypeHelper.canonicalize(keyType))
                if (!String::class.java.isAssignableFrom(keyRawType)) {
                    QueueOrMapCreator(9)
                } else {
                    ContainerCreator(2)
                }
            } else {
                ContainerCreator(2)
            }
        } else {
            null
        }
        if (implementationFactory != null) {
            return implementationFactory
        }

        // Allocate without calling any constructor
        val unsafeFactory = c4_2()
        unsafeFactory.b = rawType
        unsafeFactory.c = type
        val allocator: CipherCore = try {
            // First choice is sun.misc.Unsafe.allocateInstance, reached through its private
            // theUnsafe field.
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val unsafeField = unsafeClass.getDeclaredField("theUnsafe")
            unsafeField.isAccessible = true
            val unsafe = unsafeField.get(null)
            val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)
            UnsafeInstanceAllocator(allocateInstance, unsafe)
        } catch (e: Exception) {
            // If Unsafe is unavailable, ObjectStreamClass.newInstance is used together with the
            // constructor id fetched for Object.
            try {
                val getConstructorId = ObjectStreamClass::class.java
                    .getDeclaredMethod("getConstructorId", Class::class.java)
                getConstructorId.isAccessible = true
                val constructorId = getConstructorId.invoke(null, Any::class.java) as Int
                val newInstance = ObjectStreamClass::class.java
                    .getDeclaredMethod("newInstance", Class::class.java, Int::class.javaPrimitiveType)
                newInstance.isAccessible = true
                ObjectStreamClassAllocator(newInstance, constructorId)
            } catch (e1: Exception) {
                // The last reflective option is ObjectInputStream.newInstance. When every probe
                // fails, UnsupportedAllocator is stored instead, so this method still returns a
                // factory.
                try {
                    val newInstance = ObjectInputStream::class.java
                        .getDeclaredMethod("newInstance", Class::class.java, Class::class.java)
                    newInstance.isAccessible = true
                    ObjectInputStreamAllocator(newInstance)
                } catch (e2: Exception) {
                    UnsupportedAllocator()
                }
            }
        }
        unsafeFactory.a = allocator
        return unsafeFactory
    }

    /**
     * Prints only the registered instance creators.
     */
    override fun toString(): String {
        return instanceCreators.toString()
    }
}
