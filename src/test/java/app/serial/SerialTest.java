/*
 * Exercises the serializer caches in SerialFactories and the classes ElementMapper, ElementReducer
 * and ResultSupplier, each of which picks its behaviour from an integer kind passed on
 * construction. The tests cover serializer lookup for interfaces, enums, Unit and parametrized
 * classes, descriptor building and hashing, and coroutine context folds. They also check
 * ContentInvoker's map from alternative, case-folded or renamed names to element indices.
 */
package app.serial;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static app.serial.SerialFactories.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.media.session.NullableSerializer;
import android.view.View;
import androidx.activity.ComponentActivity;
import app.httpcache.DescriptorBuilders;
import app.xml.ContentInvoker;
import descriptors.*;
import formats.*;
import java.util.*;
import json.JsonMap;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import platform.PlatformCaches;
import reflect.*;
import serial.*;
import standin.StandIn;
import store.StoreFailure;
import threadstate.ThreadStateSnapshot;

@RunWith(RobolectricTestRunner.class)
public class SerialTest {
  enum Color { RED, Blue }

  public static class Box {
    /**
     * The parametrized lookups are expected to call this static factory with the type argument's
     * serializer, which becomes the SingletonSerializer's objectInstance.
     */
    public static Serializer serializer(Serializer element) {
      return new SingletonSerializer(element);
    }
  }

  static ClassRef ref(Class<?> c) {
    return new ClassRef(c);
  }

  /**
   * One type argument with no nested arguments and the given nullability, in a list as the
   * parametrized lookups take it.
   */
  static List<TypeRef> types(Class<?> c, boolean nullable) {
    return new ArrayList<>(asList(new TypeRef(ref(c), Collections.emptyList(), nullable)));
  }

  @Test
  public void factoriesLookUpSerializers() {
    // The cache kind depends on PlatformCaches.useClassValue: 26 or 28 for the plain caches, one
    // more for the parametrized ones.
    int c = PlatformCaches.useClassValue ? 26 : 28;
    assertEquals(asList(c, c, c + 1, c + 1), asList(serializerCache.kind, nullableSerializerCache.kind,
        parametrizedSerializerCache.kind, parametrizedNullableSerializerCache.kind));
    ElementMapper plain = (ElementMapper) serializerCache.target, nullable = (ElementMapper) nullableSerializerCache.target;
    ElementReducer param = (ElementReducer) parametrizedSerializerCache.target,
        nullableParam = (ElementReducer) parametrizedNullableSerializerCache.target;

    // An interface such as Runnable gets an open polymorphic serializer whose descriptor has the
    // two elements type and value.
    Descriptor poly = ((PolymorphicTypeSerializer) plain.invoke(ref(Runnable.class))).getDescriptor();
    assertEquals(asList("kotlinx.serialization.Polymorphic<Runnable>", PolymorphicKinds.OPEN, "type", "value"),
        asList(poly.getSerialName(), poly.getKind(), poly.elementName(0), poly.elementName(1)));
    // Both caches give null for String, while the nullable cache wraps an enum's EnumSerializer in
    // NullableSerializer.
    assertNull(plain.invoke(ref(String.class)));
    assertNull(nullable.invoke(ref(String.class)));
    assertTrue(((NullableSerializer) nullable.invoke(ref(Color.class))).original instanceof EnumSerializer);
    Descriptor unit = ((Serializer) plain.invoke(ref(Unit.class))).getDescriptor();
    assertEquals(asList("kotlin.Unit", StructureKinds.OBJECT), asList(unit.getSerialName(), unit.getKind()));

    // Each nullable flag adds its own NullableSerializer: a nullable type argument wraps the
    // serializer inside the box, and the nullable cache wraps the box itself.
    SingletonSerializer box = (SingletonSerializer) param.invoke(ref(Box.class), types(Color.class, true));
    assertTrue(((NullableSerializer) box.objectInstance).original instanceof EnumSerializer);
    NullableSerializer boxNullable = (NullableSerializer) nullableParam.invoke(ref(Box.class), types(Color.class, false));
    assertTrue(((SingletonSerializer) boxNullable.original).objectInstance instanceof EnumSerializer);
    try {
      // One type argument with no serializer fails the whole lookup, and the message uses the
      // class's simple name.
      param.invoke(ref(Box.class), types(String.class, false));
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("Serializer for class 'String' is not found.", e.getMessage());
    }
  }

  @Test
  public void mapperAndSupplierKinds() {
    DescriptorBuilder builder = new DescriptorBuilder("b");
    // Kind 16 returns Unit and adds no elements to the builder.
    assertSame(Unit.INSTANCE, new ElementMapper(16).invoke(builder));
    assertTrue(builder.elementNames.isEmpty());
    assertEquals(asList(true, false, 1000L),
        asList(new ElementMapper(17).invoke(null), new ElementMapper(17).invoke(""), new ElementMapper(18).invoke("x")));
    StandIn.calls.clear();
    StoreFailure failure = new StoreFailure("m", null);
    // Kind 19 must pass the failure on as the first argument of the call it records.
    new ElementMapper(19).invoke(failure);
    assertSame(failure, StandIn.callsTo("FirebaseSessionsComponent.MainModule.Companion.Lydp5w").get(0).get(0));
    StandIn.calls.clear();
    // Quote and newline in a key are escaped, and a nested empty map renders as {}.
    assertEquals("{\"a\\\"\\n\":{}}", new JsonMap(Collections.singletonMap("a\"\n", new JsonMap(new HashMap<>()))).toString());
    // Kind 23 renders a null key and value as "null":null.
    assertEquals("\"null\":null", new ElementMapper(23).invoke(new AbstractMap.SimpleEntry(null, null)));

    // Kind 1 returns the ClassRef of the first type argument.
    assertEquals(ref(Color.class), new ResultSupplier(types(Color.class, false), 1).invoke());
    ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    View view = new View(activity);
    // Kind 18 returns the view unchanged; kind 19 returns null after the activity reports itself
    // fully drawn.
    assertSame(view, new ResultSupplier(view, 18).invoke());
    assertNull(new ResultSupplier(activity, 19).invoke());
    assertTrue(shadowOf(activity).getReportFullyDrawn());
    // Kind 20 iterates over the given array.
    Iterator<?> it = (Iterator<?>) new ResultSupplier(new Object[]{"a"}, 20).invoke();
    assertEquals("a", it.next());
    assertFalse(it.hasNext());
  }

  /**
   * Builds a class descriptor named j whose elements come from the given ElementMapper kind, so
   * equal arguments must give equal hashes.
   */
  static BuiltDescriptor json(Descriptor[] typeParameters, int mapper) {
    return DescriptorBuilders.buildDescriptor("j", StructureKinds.CLASS, typeParameters, new ElementMapper(mapper));
  }

  @Test
  public void jsonDescriptorAndItsHash() {
    // Kind 22 adds the five JSON element kinds in order, each named by its simple name with a
    // serial name under kotlinx.serialization.json.
    BuiltDescriptor json = json(new Descriptor[0], 22);
    String[] names = {"JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"};
    SerialKind[] kinds = {PrimitiveKinds.STRING, EnumKind.INSTANCE, PrimitiveKinds.STRING, StructureKinds.MAP, StructureKinds.LIST};
    for (int i = 0; i < 5; i++) {
      Descriptor element = json.elementDescriptor(i);
      assertEquals(asList(names[i], "kotlinx.serialization.json." + names[i], kinds[i]),
          asList(json.elementName(i), element.getSerialName(), element.getKind()));
    }
    // ResultSupplier kind 17: the hash covers name, type parameters and elements
    assertEquals(json.hashCode(), json(new Descriptor[0], 22).hashCode());
    // Adding a type parameter or swapping the element kind must change the hash.
    assertNotEquals(json.hashCode(), json(new Descriptor[]{json}, 22).hashCode());
    assertNotEquals(json.hashCode(), json(new Descriptor[0], 16).hashCode());
  }

  @Test
  public void contextFoldsCountFindJoinAndAdd() {
    CoroutineContext t1 = ThreadContextElementKt.asContextElement(new ThreadLocal<>(), "1");
    CoroutineName name = new CoroutineName("n");
    CoroutineContext all = t1.plus(name).plus(ThreadContextElementKt.asContextElement(new ThreadLocal<>(), "2"));
    // Kind 4 counts thread context elements, but it holds the single element itself until a second
    // one turns the count into 2 (0, then t1, then 2), so a lone element returns t1.
    assertEquals(2, all.fold(0, new ElementReducer(4)));
    assertSame(t1, t1.plus(name).fold(0, new ElementReducer(4)));
    // Kind 5 starts from null and keeps the first thread context element it meets.
    assertSame(t1, all.fold(null, new ElementReducer(5)));
    ThreadStateSnapshot state = new ThreadStateSnapshot(all);
    // Kind 6 returns the snapshot passed in; kind 7 gives 3, one per element.
    assertSame(state, all.fold(state, new ElementReducer(6)));
    assertEquals(3, all.fold(0, new ElementReducer(7)));
    // Kind 8 joins the elements' text so that the brackets reproduce the context's own toString.
    assertEquals(all.toString(), "[" + all.fold("", new ElementReducer(8)) + "]");
    assertEquals(true, all.fold(true, new ElementReducer(10)));
    // kind 9 adds an element, replacing one with its key and keeping the interceptor last
    ElementReducer add = new ElementReducer(9);
    CoroutineDispatcher unconfined = Dispatchers.getUnconfined();
    assertEquals(name, add.invoke(new CoroutineName("old"), name));
    // Adding name replaces the old CoroutineName. The interceptor is moved behind the new element,
    // so name plus unconfined plus t1 gives name, t1, unconfined.
    assertEquals("[" + t1 + ", " + name + "]", add.invoke(t1.plus(new CoroutineName("old")), name).toString());
    assertEquals("[" + name + ", " + unconfined + "]", add.invoke(unconfined, name).toString());
    assertEquals("[" + name + ", " + t1 + ", " + unconfined + "]", add.invoke(name.plus(unconfined), t1).toString());
    // Kinds 11 and 12 must match plus.
    assertEquals(all.plus(name), new ElementReducer(11).invoke(all, name));
    assertEquals(all.plus(unconfined), new ElementReducer(12).invoke(all, unconfined));
  }

  /**
   * Builds a two-element descriptor of the given kind in which only the first element carries the
   * given annotations and element descriptors are null.
   */
  static Descriptor described(SerialKind kind, Object... firstAnnotations) {
    GeneratedDescriptor d = new GeneratedDescriptor("d", 2) {
      public SerialKind getKind() { return kind; }
      public Descriptor elementDescriptor(int index) { return null; }
      public List<Object> elementAnnotations(int index) { return index == 0 ? asList(firstAnnotations) : asList(); }
    };
    d.addElement("First", false);
    d.addElement("Second", false);
    return d;
  }

  /**
   * Runs ContentInvoker kind 5, which maps names to element indices, with case-insensitive lookup
   * set by the flag and no naming strategy.
   */
  static Object names(Descriptor d, boolean caseInsensitive) {
    return new ContentInvoker(5, d, new Format(new Format.Configuration(caseInsensitive, null))).invoke();
  }

  @Test
  public void contentInvokerEnumDescriptorAndNameMaps() {
    Descriptor color = ((Serializer) new ElementMapper(0).invoke(ref(Color.class))).getDescriptor();
    String name = Color.class.getCanonicalName();
    assertEquals(asList(name, EnumKind.INSTANCE, 2, "Blue", name + ".Blue"), asList(color.getSerialName(), color.getKind(),
        color.elementCount(), color.elementName(1), color.elementDescriptor(1).getSerialName()));
    // Case-insensitive lookup lowercases the enum names; without it, an enum with no alternative
    // names yields the shared empty map.
    assertEquals("{red=0, blue=1}", names(color, true).toString());
    assertSame(kotlin.collections.MapsKt.emptyMap(), names(color, false));

    AlternativeNames alt = new AlternativeNames("Uno", "Eins");
    // For a class only AlternativeNames contribute, keeping their case; the string annotation and
    // the element names are left out.
    assertEquals("{Uno=0, Eins=0}", names(described(StructureKinds.CLASS, alt, "other"), true).toString());
    // For an enum with case folding, the lowercased element names follow the lowercased
    // alternatives.
    assertEquals("{uno=0, eins=0, first=0, second=1}", names(described(EnumKind.INSTANCE, alt), true).toString());
    // Without case folding an enum gets no entries, even with the alternatives given twice.
    assertEquals("{}", names(described(EnumKind.INSTANCE, alt, alt), false).toString());
    Format snake = new Format(new Format.Configuration(false, n -> n.toLowerCase() + "_"));
    // A naming strategy adds the transformed element names after the alternatives.
    assertEquals("{Uno=0, Eins=0, first_=0, second_=1}", new ContentInvoker(5, described(StructureKinds.CLASS, alt), snake).invoke().toString());
    try {
      // SECOND folds to second, the same as element Second's folded name, so it is rejected.
      names(described(EnumKind.INSTANCE, new AlternativeNames("SECOND")), true);
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().startsWith("The suggested name 'second' for enum value Second is already"));
    }
  }
}
