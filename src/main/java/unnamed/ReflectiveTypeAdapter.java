/*
 * Converts objects to and from JSON objects field by field through reflection. read creates an
 * instance through the subclass, fills each known field by name and passes the result through
 * finish. write emits every bound field in list order. Subclasses decide how instances are made,
 * and they may post-process them or change how a single field is read.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public abstract class ReflectiveTypeAdapter extends JsonAdapter {
public final FieldsData fieldsData;

public ReflectiveTypeAdapter(FieldsData fieldsData) {
this.fieldsData = fieldsData;
}

@Override
public final Object read(JsonInput jsonInput) {
// When the next token is a null, read consumes it and returns null without creating an instance.
if (jsonInput.peek() == 9) {
jsonInput.nextNull();
return null;
}
Object createInstance = createInstance();
Map map = this.fieldsData.fieldsByName;
try {
jsonInput.beginObject();
while (jsonInput.hasNext()) {
BoundField boundField = (BoundField) map.get(jsonInput.nextName());
// A name with no bound field has its value skipped, so unknown JSON properties are ignored.
if (boundField == null) {
jsonInput.skipValue();
} else {
readField(createInstance, jsonInput, boundField);
}
}
} catch (IllegalAccessException e) {
ReflectionAccessor accessor = ReflectionHelper.accessor;
AutofillFillHelper.fail("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
return null;
} catch (IllegalStateException e2) {
throw new JsonSyntaxError(e2);
}
// endObject runs only after the loop has finished without an exception.
jsonInput.endObject();
return finish(createInstance);
}

@Override
public final void write(JsonOutput jsonOutput, Object obj) {
if (obj == null) {
jsonOutput.nullValue();
return;
}
jsonOutput.beginObject();
try {
for (BoundField boundField : (List<BoundField>) this.fieldsData.fieldList) {
boundField.write(jsonOutput, obj);
}
} catch (IllegalAccessException e) {
ReflectionAccessor accessor = ReflectionHelper.accessor;
AutofillFillHelper.fail("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
return;
}
jsonOutput.endObject();
}

public abstract Object createInstance();

public Object finish(Object obj) {
return obj;
}

public void readField(Object obj, JsonInput jsonInput, BoundField boundField) throws IllegalAccessException {
Field field = boundField.field;
Object obj2 = boundField.adapter.read(jsonInput);
// A null value for a field marked skipNull leaves the field's current value in place.
if (obj2 == null && boundField.skipNull) {
return;
}
// A static final field is refused with an error instead of being set.
if (boundField.isStaticFinal) {
String d = ReflectionHelper.describeField(field, false);
throw new JsonIoError("Cannot set value of 'static final' ".concat(d));
}
field.set(obj, obj2);
}
}
