/*
 * Runs the type layer end to end. A raw config map goes through DataTypeValueConverter to a typed
 * DataTypeConfig, and TypeUtil.getType builds a TypeDefinition from it. initializeTransformation
 * then picks a transformer, writer and theme by mode and format, and these render and write a
 * field read from a Record. DATE names the nested Upper, ModeUpper, Out and Dark by class name, so
 * renaming or moving them changes what the config points at. Further tests cover operator lookup,
 * date pattern fallback, schema checks on class names and exception details.
 */
package com.zoho.yali.core.types;

import com.zoho.mickey.ds.Record;
import com.zoho.yali.core.exception.YErrorCode;
import com.zoho.yali.core.types.config.CurrencyTypeConfig;
import com.zoho.yali.core.types.config.DataTypeConfig;
import com.zoho.yali.core.types.config.DateTypeConfig;
import com.zoho.yali.core.types.config.I18nTypeConfig;
import com.zoho.yali.core.types.config.NumberTypeConfig;
import com.zoho.yali.core.types.config.RichStringTypeConfig;
import com.zoho.yali.core.types.config.experimental.GeoLocationTypeConfig;
import com.zoho.yali.core.types.config.experimental.TextBlockTypeConfig;
import com.zoho.yali.core.types.date.DateTypeUtil;
import com.zoho.yali.core.types.schema.validator.TypeThemeFormatValidator;
import com.zoho.yali.core.types.schema.validator.TypeValueTransformerFormatValidator;
import com.zoho.yali.core.types.schema.validator.TypeValueWriterFormatValidator;
import com.zoho.yali.core.types.uicontrol.AbstractFieldTransformerContext;
import com.zoho.yali.core.types.uicontrol.FieldTransformerContext;
import com.zoho.yali.core.types.uicontrol.RenderMode;
import com.zoho.yali.core.types.uicontrol.TypeValueTransformationException;
import com.zoho.yali.core.types.uicontrol.TypeValueTransformer;
import com.zoho.yali.core.types.uicontrol.TypeValueWriter;
import com.zoho.yali.core.view.Theme;
import com.zoho.yali.core.view.model.VMStreamingException;
import com.zoho.yali.core.view.model.VMWriterContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.everit.json.schema.Schema;
import org.everit.json.schema.ValidationException;
import org.everit.json.schema.loader.SchemaLoader;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TypeJobsTest {

    /**
     * Declares IS_AFTER twice, first with 1 argument and then with 2, so a test can see which
     * entry wins. The view mode has its own transformer, an html format that names all three
     * classes, and an empty text format that must fall back to the mode.
     */
    private static final Map<String, Object> DATE = Map.of("name", "date", "default-operator", "IS_BEFORE",
            "conditional-operators", List.of(op("IS_AFTER", 1, true), op("IS_BEFORE", 1, false), op("IS_AFTER", 2, true)),
            "uicontrol", Map.of("modes", Map.of("view", Map.of("transformer", ModeUpper.class.getName(),
                    "formats", Map.of("html", Map.of("transformer", Upper.class.getName(),
                                    "writer", Out.class.getName(), "theme", Dark.class.getName()),
                            "text", Map.of())))));

    /**
     * Sets all three keys, so none of TypeOperatorConfig's defaults apply to these entries.
     */
    private static Map<String, Object> op(String name, int count, boolean visible) {
        return Map.of("name", name, "input-value-count", count, "ui-visibility", visible);
    }

    private static TypeDefinition dateType() {
        return TypeUtil.getType(new DataTypeValueConverter().convert(DATE));
    }

    @Test
    void convertsConfigMapsByTypeName() {
        // Has one entry per type name the converter is expected to recognize. "menu-item" shares
        // RichStringTypeConfig with "string", and an unknown name such as "other" gives the base
        // class.
        Map<String, Class<?>> expected = Map.of("date", DateTypeConfig.class, "currency", CurrencyTypeConfig.class,
                "number", NumberTypeConfig.class, "string", RichStringTypeConfig.class,
                "menu-item", RichStringTypeConfig.class, "i18n", I18nTypeConfig.class,
                "geo", GeoLocationTypeConfig.class, "text-block", TextBlockTypeConfig.class,
                "other", DataTypeConfig.class);
        DataTypeValueConverter converter = new DataTypeValueConverter();
        // Uses the type name as the assertion message, so a failure shows which entry broke.
        expected.forEach((name, type) -> assertEquals(type, converter.convert(Map.of("name", name)).getClass(), name));
        // A null map is expected to give the shared NULL instance, checked by identity, not just
        // any empty config.
        assertSame(DataTypeConfig.NULL, converter.convert(null));
        DataTypeConfig config = converter.convert(DATE);
        // The supplier must hand back the very parent config it receives, since assertSame checks
        // identity.
        assertSame(config, new DataTypeValueSupplier().getValue(config, Map.of()));
    }

    @Test
    void buildsTypeWithDistinctOperatorsAndDefault() {
        TypeDefinition type = dateType();
        assertEquals("date", type.getName());
        TypeDefinition.ConditionalOperators ops = type.getTypeOperators();
        // Duplicate names are expected to collapse to their first occurrence while keeping
        // declaration order, so DATE's three entries give IS_AFTER then IS_BEFORE.
        assertEquals(List.of("IS_AFTER", "IS_BEFORE"), ops.operators().stream().map(TypeOperator::name).toList());
        // The count of 1, not 2, shows that the first IS_AFTER entry is the one kept.
        assertEquals(1, ops.operator("IS_AFTER").getNumberOfArguments());
        assertEquals("IS_BEFORE", ops.defaultOperator().name());

        // LIKE is not among the declared operators, so the first declared one, CONTAINS, becomes
        // the default. With no other keys it takes a count of 0 and visibility true.
        DataTypeConfig noDefault = new DataTypeConfig(Map.of("name", "text",
                "default-operator", "LIKE", "conditional-operators", List.of(Map.of("name", "CONTAINS"))));
        assertEquals(new TypeOperator("CONTAINS", 0, true), TypeUtil.getType(noDefault).getTypeOperators().defaultOperator());
        // With no conditional-operators key the type's operators are null, not an empty set,
        // matching conditionalOperators() returning null.
        assertNull(TypeUtil.getType(new DataTypeConfig(Map.of("name", "plain"))).getTypeOperators());
    }

    @Test
    void usesOperators() {
        TypeDefinition.ConditionalOperators ops = dateType().getTypeOperators();
        // An undeclared name gives null rather than an exception.
        assertNull(ops.operator("IN"));
        // IS_BEFORE is declared with 1 argument and hidden. A visible one-argument candidate
        // passes while a hidden two-argument one fails, so the argument count is compared and
        // visibility is not.
        assertTrue(ops.validateOperator(new TypeOperator("IS_BEFORE", 1, true)));
        assertFalse(ops.validateOperator(new TypeOperator("IS_BEFORE", 2, false)));
        assertFalse(ops.validateOperator(null));
        // The operator list is expected to be unmodifiable, so callers cannot change the declared
        // set.
        assertThrows(UnsupportedOperationException.class, () -> ops.operators().clear());
        TypeOperator after = ops.operator("IS_AFTER");
        // getDisplayName gives the raw name, while displayName() is expected to give the message
        // text "Is after". For a key the bundle lacks it gives the name itself, the same fallback
        // as I18NUtil.getMessage.
        assertEquals("IS_AFTER", after.getDisplayName());
        assertEquals("Is after", after.displayName());
        assertEquals("NO_SUCH_KEY", new TypeOperator("NO_SUCH_KEY", 0, true).displayName());
    }

    @Test
    void initializesTransformationFromModeAndFormat() {
        TypeDefinition type = dateType();
        // Calling writer() before any initializeTransformation must fail with a
        // NullPointerException whose message names the cause.
        assertTrue(assertThrows(NullPointerException.class, type::writer).getMessage()
                .startsWith("Transformation not initialized"));
        // With a format that names its own classes, the format-level transformer, writer and theme
        // are expected over the mode's.
        type.initializeTransformation("view", "html");
        assertEquals(Upper.class, type.transformer().getClass());
        // The transformer holds the same TypeDefinition that built it, which reaches Upper through
        // its constructor.
        assertSame(type, type.transformer().getTypeDef());
        assertInstanceOf(Out.class, type.writer());
        assertInstanceOf(Dark.class, type.theme().orElseThrow());

        // The text format is an empty map, so the mode's ModeUpper is used and no theme is set.
        // Initializing the same type again replaces the earlier choice.
        type.initializeTransformation("view", "text");
        assertEquals(ModeUpper.class, type.transformer().getClass());
        assertTrue(type.theme().isEmpty());
        // The edit mode is absent, so no level names a transformer and initialization fails with a
        // NullPointerException.
        assertTrue(assertThrows(NullPointerException.class, () -> type.initializeTransformation("edit", "html"))
                .getMessage().startsWith("Either a mode or format transformer"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendersFieldOfRecordAndWritesIt() throws Exception {
        // Before a row is set the field has no value, and every column lookup gives -1.
        Field field = new Field();
        assertNull(field.actualValue());
        assertEquals(-1, field.indexOf("title"));
        // Values line up with column names by position, so id is 7 at index 0 and title is "hello"
        // at index 1.
        field.setCurrentRow(new Record(new String[] { "id", "title" }, new Object[] { 7, "hello" }));
        assertEquals(1, field.indexOf("title"));
        assertEquals(7, field.valueAt(0));
        // A missing column is expected to give null by name and -1 by index, with no exception.
        assertNull(field.valueOf("missing"));
        assertEquals(-1, field.indexOf("missing"));

        TypeDefinition type = dateType();
        type.initializeTransformation("view", "html");
        // Field's fixed name "title" makes render read "hello" from the row and store "HELLO".
        // unRender only lowercases its argument and leaves the field untouched.
        type.transformer().render(field);
        assertEquals("HELLO", field.transformedValue());
        assertEquals("hello", type.transformer().unRender("HELLO"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Out never reads the writer context, so null is accepted here; it writes the transformed
        // value as UTF-8 bytes.
        type.writer().write(field, null, out);
        assertEquals("HELLO", out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void resolvesRenderOrLocalePattern() {
        // A declared render pattern is expected back unchanged.
        assertEquals("dd/MM/yyyy", DateTypeUtil.getRenderOrLocalePattern(
                new DateTypeConfig(Map.of("render-pattern", "dd/MM/yyyy"))));
        // The default locale is process-wide, so it is saved here and restored in finally to keep
        // GERMANY from leaking into other tests.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            String pattern = DateTypeUtil.getRenderOrLocalePattern(new DateTypeConfig(Map.of()));
            // Without a render pattern, the expected result is the JDK's localized FULL pattern
            // for the default locale. The null time style leaves out all time fields.
            assertEquals(DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.FULL, null,
                    IsoChronology.INSTANCE, Locale.GERMANY), pattern);
            // Formatting a fixed date checks that the pattern gives the German long form, with
            // weekday and month names.
            assertEquals("Mittwoch, 16. Dezember 2026",
                    DateTimeFormatter.ofPattern(pattern).format(LocalDate.of(2026, 12, 16)));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    void validatesClassNamesInSchema() {
        // Each property uses a custom format keyword. The everit loader matches each keyword to an
        // added validator by that validator's format name.
        Map<String, Object> props = Map.of("theme", Map.of("format", "type-theme"),
                "transformer", Map.of("format", "type-value-transformer"),
                "writer", Map.of("format", "type-value-writer"));
        Schema schema = SchemaLoader.builder().schemaJson(new JSONObject(Map.of("properties", props)))
                .addFormatValidator(new TypeThemeFormatValidator())
                .addFormatValidator(new TypeValueTransformerFormatValidator())
                .addFormatValidator(new TypeValueWriterFormatValidator())
                .build().load().build();
        // Valid class names for all three properties must pass without an exception.
        schema.validate(new JSONObject(Map.of("theme", Dark.class.getName(),
                "transformer", Upper.class.getName(), "writer", Out.class.getName())));

        // The theme names a class that is not a Theme and the writer names no class at all. Both
        // violations are expected in one ValidationException, and the omitted transformer causes
        // none.
        ValidationException e = assertThrows(ValidationException.class, () -> schema.validate(new JSONObject(
                Map.of("theme", Upper.class.getName(), "writer", "no.such.Writer"))));
        assertEquals(2, e.getViolationCount());
        String messages = String.join("\n", e.getAllMessages());
        // The messages match the wording that ClassNameFormatValidator builds, with Theme as the
        // expected type.
        assertTrue(messages.contains("is not a subtype of '" + Theme.class.getName()), messages);
        assertTrue(messages.contains("'no.such.Writer' could not be found"), messages);
    }

    @Test
    void carriesErrorDetails() {
        // The column name is expected both at the end of the message and in its own field.
        TypeNotFoundException notFound = new TypeNotFoundException("price");
        assertTrue(notFound.getMessage().endsWith("price"));
        assertEquals("price", notFound.getColumnName());
        // YErrorCode has one method, so a lambda can serve as an error code, and its text becomes
        // the exception's message.
        YErrorCode code = () -> "Value out of range";
        TypeValidationException invalid = new TypeValidationException(code);
        assertSame(code, invalid.getErrorCode());
        assertEquals("Value out of range", invalid.getMessage());
        assertEquals("Value out of range", new TypeValueTransformationException(code).getMessage());
        // The String constructor keeps the message exactly as given and sets no error code.
        assertEquals("bad value", new TypeValueTransformationException("bad value").getMessage());
    }

    public static class Upper extends TypeValueTransformer<String, String> {
        public Upper(TypeDefinition typeDef) {
            super(typeDef);
        }

        @Override
        public void render(FieldTransformerContext context) {
            // Casts the actual value to String, so a non-String value fails with
            // ClassCastException and a null value with NullPointerException.
            context.setTransformedValue(((String) context.actualValue()).toUpperCase());
        }

        @Override
        public String unRender(String currentValue) {
            return currentValue.toLowerCase();
        }
    }

    /**
     * Exists only so the test can tell the mode-level transformer from the format-level one by
     * class.
     */
    public static class ModeUpper extends Upper {
        public ModeUpper(TypeDefinition typeDef) {
            super(typeDef);
        }
    }

    public static class Out implements TypeValueWriter {
        @Override
        public void write(FieldTransformerContext context, VMWriterContext writerContext, OutputStream writer)
                throws VMStreamingException {
            try {
                // String.valueOf turns a null transformed value into the text "null" rather than
                // failing.
                writer.write(String.valueOf(context.transformedValue()).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // Wraps the stream's IOException and names the field, so callers get the checked
                // view-model exception.
                throw new VMStreamingException("Could not write " + context.fieldName(), e);
            }
        }
    }

    /**
     * An empty implementation, which is enough to pass the Theme subtype check.
     */
    public static class Dark implements Theme {
    }

    /**
     * A minimal context whose fixed field name "title" decides which column of the current row
     * supplies its value.
     */
    static class Field extends AbstractFieldTransformerContext {
        Field() {
            super(null);
        }

        @Override
        public String fieldName() {
            return "title";
        }

        @Override
        public String displayName() {
            return "Title";
        }

        /**
         * Ignores the mode, so renderMode() always returns null.
         */
        @Override
        public void setRenderMode(RenderMode mode) {
        }

        @Override
        public RenderMode renderMode() {
            return null;
        }
    }
}
