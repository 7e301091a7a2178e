/*
 * Stand-in for the maker's framework: base of the CMS services, implementing IBaseService over the
 * service's BaseJdbcMapper.
 */
package com.calvatro.project.support.base.service;

import com.calvatro.db.mybatis.AbstractQueryFilterParam;
import com.calvatro.db.mybatis.BaseJdbcMapper;
import com.calvatro.db.mybatis.EntityMeta;
import com.calvatro.db.mybatis.QueryParam;
import com.calvatro.db.mybatis.UpdateFieldParam;
import com.calvatro.db.mybatis.WhereParam;
import com.calvatro.db.query.PageVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.base.UpdateParamBuilder;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.util.ValidUtils;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ResolvableType;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.util.ClassUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * PO and VO classes come from the subclass's type arguments. Objects are copied field by field
 * between same-named fields (a value of another type is converted when it can be, e.g. Long to
 * String, else left out). On insert, createTime/updateTime are set when null; on update, updateTime
 * is set.
 */
public abstract class OdyEntityService<PO, VO, PQ extends PageQueryArgs, Q extends QueryArgs, M extends BaseJdbcMapper<PO, Long>>
        implements IBaseService<Long, PO, IEntity, VO, PQ, Q> {

    private static final String ID = "id";

    protected Logger logger = LoggerFactory.getLogger(ClassUtils.getUserClass(getClass()));

    private final Class<?> poClass;

    private final Class<?> voClass;

    protected OdyEntityService() {
        ResolvableType type = ResolvableType.forClass(ClassUtils.getUserClass(getClass())).as(OdyEntityService.class);
        this.poClass = type.resolveGeneric(0);
        this.voClass = type.resolveGeneric(1);
    }

    protected abstract M getMapper();

    /**
     * The conditions of a paged list request: a list filter value becomes in, any other value eq;
     * null values are left out.
     */
    protected AbstractQueryFilterParam<?> toQueryFilterParam(PQ args) {
        QueryParam query = new QueryParam();
        for (Map.Entry<String, Object> e : args.getFilters().entrySet()) {
            Object value = e.getValue();
            if (value instanceof Collection) {
                query.in(e.getKey(), (Collection<?>) value);
            } else if (value != null) {
                query.eq(e.getKey(), value);
            }
        }
        return query;
    }

    protected void fieldNotNull(Object bean, String field) {
        ValidUtils.fieldNotNull(bean, field);
    }

    // ---------------------------------------------------------------- reads

    @Override
    public VO getById(Long id) {
        return toVO(getPOById(id));
    }

    @Override
    public PO getPOById(Long id) {
        return id == null ? null : getMapper().get(new QueryParam().eq(ID, id));
    }

    @Override
    public VO get(AbstractQueryFilterParam<?> query) {
        return toVO(getMapper().get(query));
    }

    @Override
    public boolean exists(AbstractQueryFilterParam<?> query) {
        Integer count = getMapper().count(query);
        return count != null && count > 0;
    }

    @Override
    public List<VO> list(AbstractQueryFilterParam<?> query) {
        return toVOList(getMapper().list(query));
    }

    @Override
    public List<PO> listPO(AbstractQueryFilterParam<?> query) {
        return getMapper().list(query);
    }

    @Override
    public PageVO<VO> listPage(PQ args) {
        return listPage(toQueryFilterParam(args), args.getPage(), args.getLimit());
    }

    @Override
    public PageVO<VO> listPage(AbstractQueryFilterParam<?> query, Integer pageNo, Integer pageSize) {
        int no = pageNo == null ? PageQueryArgs.DEFAULT_PAGE : pageNo;
        int size = pageSize == null ? PageQueryArgs.DEFAULT_LIMIT : pageSize;
        PageHelper.startPage(no, size);
        List<PO> rows = getMapper().list(query);
        return new PageVO<>(((Page<?>) rows).getTotal(), toVOList(rows), size);
    }

    // ---------------------------------------------------------------- writes

    @Override
    public Long addWithTx(IEntity dto) {
        PO po = copy(dto, poClass);
        Date now = new Date();
        setIfNull(po, "createTime", now);
        setIfNull(po, "updateTime", now);
        getMapper().insert(po);
        Long id = (Long) getField(po, ID);
        setField(dto, ID, id);
        return id;
    }

    @Override
    public int batchAddWithTx(List<? extends IEntity> list) {
        int count = 0;
        for (IEntity dto : list) {
            addWithTx(dto);
            count++;
        }
        return count;
    }

    @Override
    public int updateWithTx(IEntity dto) {
        return updateWithTx(dto, new UpdateParamBuilder().eqFields(ID));
    }

    @Override
    public int updateWithTx(IEntity dto, UpdateParamBuilder builder) {
        PO po = copy(dto, poClass);
        setField(po, "updateTime", new Date());
        EntityMeta meta = EntityMeta.of(poClass);
        UpdateFieldParam param = new UpdateFieldParam();
        for (String property : meta.getProperties()) {
            Object value = meta.getValue(po, property);
            if (value != null && !ID.equals(property) && !builder.getEqFields().contains(property)) {
                param.update(property, value);
            }
        }
        for (String field : builder.getEqFields()) {
            param.eq(field, meta.getValue(po, field));
        }
        return getMapper().updateField(param);
    }

    @Override
    public int batchUpdateWithTx(List<? extends IEntity> list) {
        int count = 0;
        for (IEntity dto : list) {
            count += updateWithTx(dto);
        }
        return count;
    }

    @Override
    public int updateFieldsByIdWithTx(IEntity dto, String... fields) {
        PO po = copy(dto, poClass);
        EntityMeta meta = EntityMeta.of(poClass);
        UpdateFieldParam param = new UpdateFieldParam();
        for (String field : fields) {
            param.update(field, meta.getValue(po, field));
        }
        return getMapper().updateField(param.eq(ID, meta.getValue(po, ID)));
    }

    @Override
    public int batchUpdateFieldsByIdWithTx(List<? extends IEntity> list, String... fields) {
        int count = 0;
        for (IEntity dto : list) {
            count += updateFieldsByIdWithTx(dto, fields);
        }
        return count;
    }

    @Override
    public int updateFieldsByParamWithTx(UpdateFieldParam param) {
        return getMapper().updateField(param);
    }

    @Override
    public int deleteWithTx(Long id) {
        return getMapper().delete(new WhereParam().eq(ID, id));
    }

    @Override
    public int deletesWithTx(Long[] ids) {
        return getMapper().delete(new WhereParam().in(ID, Arrays.asList(ids)));
    }

    @Override
    public int deletesWithTx(WhereParam where) {
        return getMapper().delete(where);
    }

    // ---------------------------------------------------------------- copying

    @SuppressWarnings("unchecked")
    private VO toVO(PO po) {
        return po == null ? null : (VO) copy(po, voClass);
    }

    private List<VO> toVOList(List<PO> rows) {
        List<VO> result = new ArrayList<>(rows.size());
        for (PO po : rows) {
            result.add(toVO(po));
        }
        return result;
    }

    private static final ConversionService CONVERSION = DefaultConversionService.getSharedInstance();

    /** A new target object holding the source's same-named field values. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(Object source, Class<?> targetClass) {
        T target = (T) org.springframework.beans.BeanUtils.instantiateClass(targetClass);
        for (Field field : EntityMeta.instanceFields(source.getClass())) {
            try {
                setField(target, field.getName(), field.get(source));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return target;
    }

    private static Field findField(Object bean, String name) {
        for (Field field : EntityMeta.instanceFields(bean.getClass())) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static Object getField(Object bean, String name) {
        Field field = findField(bean, name);
        try {
            return field == null ? null : field.get(bean);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a non-null value on a field of that name, converted to its type when needed. */
    private static void setField(Object bean, String name, Object value) {
        Field field = findField(bean, name);
        if (field == null || value == null) {
            return;
        }
        Class<?> type = ClassUtils.resolvePrimitiveIfNecessary(field.getType());
        try {
            if (type.isInstance(value)) {
                field.set(bean, value);
            } else if (CONVERSION.canConvert(value.getClass(), type)) {
                field.set(bean, CONVERSION.convert(value, type));
            }
        } catch (IllegalAccessException | RuntimeException e) {
            // a value that does not fit the field is left out
        }
    }

    private static void setIfNull(Object bean, String name, Object value) {
        if (getField(bean, name) == null) {
            setField(bean, name, value);
        }
    }
}
